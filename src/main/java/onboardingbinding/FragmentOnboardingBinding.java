/*
 * Gathers the onboarding layout's views into final fields that the constructor sets once. It does
 * no lookup of its own, so the caller must pass the matching views.
 */
package onboardingbinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.ChipGroup;

/** Binding of layout fragment_onboarding (OnboardingFragment builds it view by view). */
public final class FragmentOnboardingBinding {
    public final ConstraintLayout root;
    /**
     * The FrameLayout frame is separate from the ConstraintLayout onboardingNativeContainer that
     * holds it.
     */
    public final FrameLayout admobNativeContainer;
    public final ChipGroup chipGroup;
    public final TextView nextTv;
    public final ConstraintLayout onboardingNativeContainer;

    public FragmentOnboardingBinding(ConstraintLayout root, FrameLayout admobNativeContainer, ChipGroup chipGroup, TextView nextTv, ConstraintLayout onboardingNativeContainer) {
        this.root = root;
        this.admobNativeContainer = admobNativeContainer;
        this.chipGroup = chipGroup;
        this.nextTv = nextTv;
        this.onboardingNativeContainer = onboardingNativeContainer;
    }
}
