/*
 * Routes clicks from three screens to a branch chosen by action, casting the stored target to the
 * screen that branch expects. The home branch asks the fragment's view model to request storage
 * permission. The onboarding branch logs an event and shows an interstitial whose AdEventHandler
 * callback later leaves onboarding. The premium branch logs events, may launch a billing
 * coroutine, and then navigates forward or back based on the fragment's arguments. The logging
 * steps share AnalyticsHolder.firebaseAnalytics, and whichever click logs first creates it for all
 * later ones.
 */
package app.clicks;

import events.EventName;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.inject.StoragePermissionViewModel;
import app.premium.PremiumBillingFlow;
import app.premium.PremiumFragmentArgs;


import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import com.example.adsdr.ui.fragments.HomeFragment;
import com.example.adsdr.ui.fragments.OnboardingFragment;
import com.example.adsdr.ui.fragments.premium.PremiumFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import ads.AdState;

import config.AdConfig;

import analytics.AnalyticsHolder;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Click listener shared by several screens and widgets; {@link #action} selects which handler
 * runs against {@link #target}.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Values other than 0, 1 and 2 match no case, and because the switch has no default, the click
     * does nothing.
     */
    public final int action;
    public final Object target;

    /**
     * The target's runtime type must match the action: 0 HomeFragment, 1 OnboardingFragment, 2
     * PremiumFragment. A mismatch fails with ClassCastException on click.
     */
    public ClickDispatcher(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                    HomeFragment fragment = (HomeFragment) target;
                    int defaultTabIndex = HomeFragment.DEFAULT_TAB_INDEX;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    FragmentActivity activity = fragment.getActivity();
                    // getActivity is null while the fragment is detached, and the click is then
                    // ignored.
                    if (activity != null) {
                        StoragePermissionViewModel viewModel = fragment.viewModel;
                        if (viewModel == null) {
                            // viewModel is assigned later in the fragment's life, so reading it
                            // before then throws UninitializedPropertyAccessException; the throw
                            // null after it is never reached and only ends the branch for Java's
                            // flow checks.
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        viewModel.requestStoragePermission(activity);
                    }
                    break;
                }
            case 1: {
                    OnboardingFragment fragment = (OnboardingFragment) target;
                    int defaultType = OnboardingFragment.DEFAULT_TYPE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        Bundle bundle = new Bundle();
                        // The formatted name serves as the event name and also as both the key and
                        // the value of the bundle's single entry.
                        String eventKey = EventName.format("show_splash_ad_new_user");
                        bundle.putString(eventKey, eventKey);
                        // The Firebase instance is built from this activity only when no earlier
                        // click has stored one.
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
                            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(activity)");
                            AnalyticsHolder.firebaseAnalytics = instance;
                        }
                        // Any exception from logging is swallowed, so the ad is still shown.
                        try {
                            FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                            if (firebaseAnalytics != null) {
                                firebaseAnalytics.logEvent(eventKey, bundle);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                                throw null;
                            }
                        } catch (Exception ignored) {
                        }
                        int adType = AdConfig.nativeOnboarding;
                        String adUnitId = fragment.getString(R.string.inner_interstitial_id);
                        Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(R.string.inner_interstitial_id)");
                        // The ad type comes from AdConfig and the unit id from string resources.
                        // AdEventHandler kind 1 receives the resulting status strings and
                        // navigates to home on an impression or a failure.
                        AdState.show(activity, adType, true, adUnitId, new AdEventHandler(fragment, 1));
                    }
                    break;
                }
            case 2: {
                    PremiumFragment fragment = (PremiumFragment) target;
                    int defaultState = PremiumFragment.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        Bundle bundle = new Bundle();
                        String eventKey = EventName.format("premium_try_limited");
                        bundle.putString(eventKey, eventKey);
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
                            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(activity)");
                            AnalyticsHolder.firebaseAnalytics = instance;
                        }
                        try {
                            FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                            if (firebaseAnalytics != null) {
                                firebaseAnalytics.logEvent(eventKey, bundle);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                                throw null;
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    // This check runs even when the fragment is detached, because only the
                    // analytics above depend on the activity. A from value of 0 moves forward, and
                    // any other value returns to the previous screen.
                    if (((PremiumFragmentArgs) fragment.viewModel.getValue()).from == 0) {
                        // Only the path back to onboarding starts billing; the path to home
                        // navigates without it.
                        if (fragment.fromOnboarding) {
                            // The billing flow starts on Dispatchers.IO in the fragment's
                            // lifecycle scope, before the onboarding event is logged and the
                            // onboarding action is taken.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PremiumBillingFlow(fragment, false, null));
                            FragmentActivity currentActivity = fragment.getActivity();
                            if (currentActivity != null) {
                                Bundle bundle = new Bundle();
                                String eventKey = EventName.format("premium_to_onboarding");
                                bundle.putString(eventKey, eventKey);
                                if (AnalyticsHolder.firebaseAnalytics == null) {
                                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(currentActivity);
                                    Intrinsics.checkNotNullExpressionValue(instance, "getInstance(activity)");
                                    AnalyticsHolder.firebaseAnalytics = instance;
                                }
                                try {
                                    FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                                    if (firebaseAnalytics != null) {
                                        firebaseAnalytics.logEvent(eventKey, bundle);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                                        throw null;
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                            NavDestination destination = NavHostFragment.findNavController(fragment).getCurrentDestination();
                            // The expression is 1 only when the current destination is the premium
                            // screen. A second tap after the first navigation finds another
                            // destination and does nothing, instead of running an action that
                            // exists only from premium.
                            if ((destination == null || destination.getId() != R.id.premiumFragment ? 0 : 1) != 0) {
                                NavHostFragment.findNavController(fragment)
                                        .navigate(R.id.action_premiumFragment_to_onboardingFragment, null, null);
                            }
                        } else {
                            NavDestination destination = NavHostFragment.findNavController(fragment).getCurrentDestination();
                            if ((destination == null || destination.getId() != R.id.premiumFragment ? 0 : 1) != 0) {
                                NavHostFragment.findNavController(fragment)
                                        .navigate(R.id.action_premiumFragment_to_homeFragment, null, null);
                            }
                        }
                    } else {
                        NavDestination destination = NavHostFragment.findNavController(fragment).getCurrentDestination();
                        if ((destination == null || destination.getId() != R.id.premiumFragment ? 0 : 1) != 0) {
                            // Same guard: the back stack is popped only while premium is still the
                            // current destination, so a double tap cannot pop twice.
                            NavHostFragment.findNavController(fragment).popBackStack();
                        }
                    }
                    break;
                }
        }
    }
}
