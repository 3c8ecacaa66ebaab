/*
 * Handles the two buttons of the exit dialog, chosen by the action code given at construction.
 * Both paths first log an analytics event through one FirebaseAnalytics instance, created on first
 * use from the host activity and kept in AnalyticsHolder for every later listener. Action 0 then
 * clears the stored interstitial ad and finishes the activity together with those below it in the
 * task that share its affinity. Any other value leaves the dialog by navigating up, but only while
 * the exit destination is still current.
 */
package app.ui.clicks;

import kotlin.jvm.internal.Intrinsics;
import events.EventName;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import com.example.adsdr.ui.dialogs.ExitDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import ads.AdState;
import analytics.AnalyticsHolder;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

public final class ExitClickListener implements View.OnClickListener {

    /**
     * 0 selects the exit path; every other value, not only 1, selects the go-back path.
     */
    public final int action;
    public final ExitDialogFragment fragment;

    public ExitClickListener(ExitDialogFragment exitDialogFragment, int i) {
        this.action = i;
        this.fragment = exitDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int i = ExitDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                FragmentActivity activity = this.fragment.getActivity();
                // With no attached activity, logging is skipped, but the steps after it still run.
                if (activity != null) {
                    Bundle bundle = new Bundle();
                    String event = EventName.format("exit_click");
                    // The formatted name serves as the event name and also as a bundle entry whose
                    // key and value are the same string.
                    bundle.putString(event, event);
                    // Creates the shared analytics instance on first use; later clicks from any
                    // listener reuse it.
                    if (AnalyticsHolder.firebaseAnalytics == null) {
                        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(activity)");
                        AnalyticsHolder.firebaseAnalytics = firebaseAnalytics;
                    }
                    // Any exception thrown while logging is swallowed, so an analytics failure
                    // does not stop the app from closing.
                    try {
                        FirebaseAnalytics firebaseAnalytics2 = AnalyticsHolder.firebaseAnalytics;
                        if (firebaseAnalytics2 != null) {
                            firebaseAnalytics2.logEvent(event, bundle);
                        } else {
                            // If the shared instance is null at this point, the thrown exception
                            // is caught below like any other logging failure.
                            Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                            throw null;
                        }
                    } catch (Exception unused) {
                    }
                }
                // Dropped before finishing, so the shared ad state holds no interstitial once the
                // app's activities close.
                AdState.interstitialAd = null;
                Activity activity2 = this.fragment.getActivity();
                if (activity2 != null) {
                    activity2.finishAffinity();
                    return;
                }
                return;
            default:
                int i2 = ExitDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                FragmentActivity activity3 = this.fragment.getActivity();
                if (activity3 != null) {
                    Bundle bundle2 = new Bundle();
                    // Same logging pattern as the exit path, with a different event name.
                    String event2 = EventName.format("go_back_click");
                    bundle2.putString(event2, event2);
                    if (AnalyticsHolder.firebaseAnalytics == null) {
                        FirebaseAnalytics firebaseAnalytics3 = FirebaseAnalytics.getInstance(activity3);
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
                }
                NavDestination currentFragment = NavHostFragment.findNavController(this.fragment).getCurrentDestination();
                // Navigating up only while nav_exit is current means a repeated click, or a click
                // after navigation has moved on, cannot pop an unrelated screen.
                if (currentFragment != null && currentFragment.getId() == R.id.nav_exit) {
                    NavHostFragment.findNavController(this.fragment).navigateUp();
                    return;
                }
                return;
        }
    }
}
