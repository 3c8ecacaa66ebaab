/*
 * Holds the splash screen's root, its progress view and its scanning animation, all set once by
 * the constructor; getRoot hands back the root.
 */
package common;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

/** Binding of layout fragment_start: the splash's progress bar and scanning animation. */
public final class ScreenBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * This field is typed as View; TaskRunnable casts it to ProgressBar to step the bar.
     */
    public final View progressView;
    public final LottieAnimationView scanningAnimation;

    public ScreenBinding(ConstraintLayout rootView, View progressView, LottieAnimationView scanningAnimation, int layoutKind, int variant) {
        this.rootView = rootView;
        this.progressView = progressView;
        this.scanningAnimation = scanningAnimation;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
