/*
 * Serves as a one-argument callback for an onboarding fragment, with kind choosing how the
 * argument is read. Kind 0 takes a Boolean and, when it is false and NativeAdLoader holds a cached
 * native ad, hands that ad to the fragment and asks it to load it. Any other kind takes a status
 * string and moves from onboarding to home once that status reports an impression or a failure.
 */
package app.clicks;

import android.util.Log;

import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import com.example.adsdr.ui.fragments.OnboardingFragment;

import kotlin.Unit;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


import app.ads.NativeAdLoader;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Callback bound to an {@link OnboardingFragment}; {@link #kind} selects between the native ad
 * observer and the interstitial ad result handler.
 */
public final class AdEventHandler extends Lambda implements Function1 {
    public final int kind;
    public final OnboardingFragment fragment;

    public AdEventHandler(OnboardingFragment fragment, int kind) {
        // Arity 1 for the Kotlin Lambda base; both branches of invoke return Unit.
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        OnboardingFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                    Boolean showAd = (Boolean) value;
                    // A true value, or a missing cached ad, leaves the fragment unchanged.
                    if (!showAd.booleanValue()) {
                        NativeAd nativeAd = NativeAdLoader.cachedAd;
                        if (nativeAd != null) {
                            Log.d("native_ad_log", "onViewCreated: observer " + showAd + " as Ad = " + nativeAd + " ");
                            fragment.adLoader = nativeAd;
                            fragment.loadNativeAd();
                        }
                    }
                    return unit;
                }
            default: {
                    String it = (String) value;
                    Intrinsics.checkNotNullParameter(it, "s");
                    // Leave onboarding once the ad has been shown or has failed to show.
                    if (it.contains("impression") || it.contains("fail")) {
                        Log.d("checkAdCallback", "onResume: ".concat(it));
                        NavDestination destination = NavHostFragment.findNavController(fragment).getCurrentDestination();
                        // Navigation runs only while onboarding is still current, so a second
                        // matching status, such as a failure after an impression, cannot run this
                        // action from home, where the navigation library would reject it.
                        if (destination != null && destination.getId() == R.id.onboardingFragment) {
                            NavHostFragment.findNavController(fragment).navigate(R.id.action_onboardingFragment_to_homeFragment, null, null);
                        }
                    }
                    return unit;
                }
        }
    }
}
