package com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.databinding;

import android.view.LayoutInflater;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;

/** Binding of layout activity_main: the activity's navigation host. */
public final class ActivityMainBinding implements ViewBinding {
    private final FragmentContainerView rootView;

    private ActivityMainBinding(FragmentContainerView rootView) {
        this.rootView = rootView;
    }

    @Override
    public FragmentContainerView getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return new ActivityMainBinding((FragmentContainerView) inflater.inflate(R.layout.activity_main, null, false));
    }
}
