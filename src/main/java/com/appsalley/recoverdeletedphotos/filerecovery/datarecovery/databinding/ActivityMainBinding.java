/*
 * Inflates activity_main and wraps its root FrameLayout; getRoot hands that same view back.
 */
package com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;

/** Binding of layout activity_main: the navigation host and the app-open ad's cover. */
public final class ActivityMainBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ActivityMainBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not turned into layout params, and
        // the view is attached to nothing.
        return new ActivityMainBinding((FrameLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
