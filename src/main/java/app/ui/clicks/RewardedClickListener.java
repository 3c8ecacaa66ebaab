/*
 * Handles the rewarded dialog's three buttons, picked by the action code set at construction.
 * Action 0 pops the back stack to the home screen. Action 1 logs an event and, for non-premium
 * users, starts loading a rewarded ad whose outcome RewardedAdLoadCallback handles. Any other
 * value logs a purchase event and hands off to the host MainActivity. Every analytics call shares
 * the lazily created FirebaseAnalytics in AnalyticsHolder and swallows exceptions, and the
 * navigation and purchase paths act only while nav_rewarded is the current destination.
 */
package app.ui.clicks;

import kotlin.jvm.internal.Intrinsics;
import events.EventName;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import databinding.RewardedDialogBinding;

import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import com.example.adsdr.MainActivity;
import com.example.adsdr.ui.dialogs.RewardedDialogFragment;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AnalyticsHolder;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.gms.ads.AdRequest;
import ads.AdsSettings;

public final class RewardedClickListener implements View.OnClickListener {

    /**
     * 0 closes to home, 1 watches an ad, and every other value starts the premium purchase.
     */
    public final int action;
    public final RewardedDialogFragment fragment;

    public RewardedClickListener(RewardedDialogFragment rewardedDialogFragment, int i) {
        this.action = i;
        this.fragment = rewardedDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int i = RewardedDialogFragment.DEFAULT_REQUEST;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                NavDestination destination = NavHostFragment.findNavController(this.fragment).getCurrentDestination();
                // If the dialog is no longer the current destination, for example after a double
                // tap, the click does nothing.
                if (destination != null && destination.getId() == R.id.nav_rewarded) {
                    NavController navigator = NavHostFragment.findNavController(this.fragment);
                    // Pops down to homeFragment and keeps it, because inclusive is false; the
                    // boolean result is ignored, since both outcomes return.
                    if (navigator.popBackStack(R.id.homeFragment, false)) {
                        return;
                    }
                    return;
                }
                return;
            case 1:
                int i2 = RewardedDialogFragment.DEFAULT_REQUEST;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                FragmentActivity activity = this.fragment.getActivity();
                // Without an attached activity nothing happens at all: no event and no ad load.
                if (activity != null) {
                    Bundle bundle = new Bundle();
                    String event = EventName.format("watch_ad_rewarded");
                    bundle.putString(event, event);
                    // The shared analytics instance is created on first use and then reused;
                    // logging failures are swallowed below.
                    if (AnalyticsHolder.firebaseAnalytics == null) {
                        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(activity)");
                        AnalyticsHolder.firebaseAnalytics = firebaseAnalytics;
                    }
                    try {
                        FirebaseAnalytics firebaseAnalytics2 = AnalyticsHolder.firebaseAnalytics;
                        if (firebaseAnalytics2 != null) {
                            firebaseAnalytics2.logEvent(event, bundle);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                            throw null;
                        }
                    } catch (Exception unused) {
                    }
                    // Premium users skip the ad load entirely and only have the loading layout
                    // hidden.
                    if (!AdsSettings.isPremium) {
                        RewardedDialogBinding binding = this.fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        // The layout becomes visible here and is hidden again by the load callback
                        // or by the later show and dismiss handlers.
                        binding.rewardedAdLayout.setVisibility(View.VISIBLE);
                                                AdRequest rewardedLoadAdRequest = new AdRequest.Builder().build();
                        RewardedAdLoadCallback rewardedAdLoadCallback = new RewardedAdLoadCallback(this.fragment, activity);
                        // The ad unit id comes from the rewarded_id string resource, and the
                        // result arrives asynchronously in RewardedAdLoadCallback.
                        RewardedAd.load(activity, this.fragment.getString(R.string.rewarded_id), rewardedLoadAdRequest, rewardedAdLoadCallback);
                        return;
                    }
                    RewardedDialogBinding binding2 = this.fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    binding2.rewardedAdLayout.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                int i3 = RewardedDialogFragment.DEFAULT_REQUEST;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                NavDestination destination2 = NavHostFragment.findNavController(this.fragment).getCurrentDestination();
                // Same guard as action 0: the purchase starts only while the rewarded dialog is on
                // top and an activity is attached.
                if (destination2 != null && destination2.getId() == R.id.nav_rewarded) {
                    FragmentActivity activity2 = this.fragment.getActivity();
                    if (activity2 != null) {
                        Bundle bundle2 = new Bundle();
                        String event2 = EventName.format("premium_purchase_rewarded");
                        bundle2.putString(event2, event2);
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            FirebaseAnalytics firebaseAnalytics3 = FirebaseAnalytics.getInstance(activity2);
                            Intrinsics.checkNotNullExpressionValue(firebaseAnalytics3, "getInstance(activity)");
                            AnalyticsHolder.firebaseAnalytics = firebaseAnalytics3;
                        }
                        try {
                            FirebaseAnalytics firebaseAnalytics4 = AnalyticsHolder.firebaseAnalytics;
                            if (firebaseAnalytics4 != null) {
                                firebaseAnalytics4.logEvent(event2, bundle2);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                                throw null;
                            }
                        } catch (Exception unused2) {
                        }
                        // The source tag is set before the purchase call so it is already in place
                        // for whatever that call triggers; the host activity is then cast to
                        // MainActivity, and any other host would throw ClassCastException.
                        AdsSettings.source = "rewarded_dialog";
                        ((MainActivity) activity2).getOldPurchases();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
