/*
 * Binds the native ad slot layout: bind looks up the ad frame and the loading label inside the
 * given view and wraps them, with that view as the root.
 */
package viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;

/** Binding of layout native_container: the slot a native ad goes into, with its "loading ad" label. */
public final class NativeContainerBinding {
    public final ConstraintLayout root;
    public final FrameLayout admobNativeContainer;
    public final TextView loadingAd;
    public final ConstraintLayout parentNativeContainer;
    public final int variant;

    public NativeContainerBinding(ConstraintLayout root, FrameLayout admobNativeContainer, TextView loadingAd, ConstraintLayout parentNativeContainer, int variant) {
        this.root = root;
        this.admobNativeContainer = admobNativeContainer;
        this.loadingAd = loadingAd;
        this.parentNativeContainer = parentNativeContainer;
        this.variant = variant;
    }

    public static NativeContainerBinding bind(View view) {
        FrameLayout admobNativeContainer = view.findViewById(R.id.admob_native_container);
        TextView loadingAd = view.findViewById(R.id.loading_ad);
        if (admobNativeContainer == null || loadingAd == null) {
            // The ad frame is checked first, so if both views are missing the message names
            // admob_native_container.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(admobNativeContainer == null ? R.id.admob_native_container : R.id.loading_ad));
        }
        // The view must be a ConstraintLayout or the cast throws. Root and parentNativeContainer
        // are the same object, and bind always sets variant 0.
        return new NativeContainerBinding((ConstraintLayout) view, admobNativeContainer, loadingAd, (ConstraintLayout) view, 0);
    }
}
