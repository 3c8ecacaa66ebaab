/*
 * One click listener class serves three unrelated actions, chosen by kind, with receiver and
 * captured holding the two objects that action needs. Kind 0 logs a purchase analytics event for
 * users who are not premium and then asks MainActivity to fetch old purchases. Kind 1 runs a
 * wrapped listener and then dismisses a Snackbar, and any other kind dismisses a permission
 * rationale dialog and finishes its chain task. The casts in each branch require the constructor
 * arguments to match the kind, or onClick throws ClassCastException.
 */
package app.premium;

import events.EventName;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.request.ChainTask;
import com.example.adsdr.MainActivity;
import com.example.adsdr.ui.fragments.premium.PremiumFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.permissionx.guolindev.dialog.RationaleDialog;

import com.google.android.material.snackbar.Snackbar;

import analytics.AnalyticsHolder;
import ads.AdsSettings;

public final class PremiumClickListener implements View.OnClickListener {
    /** Selects which of the captured actions {@link #onClick} runs. */
    public final int kind;
    public final Object captured;
    public final Object receiver;

    public PremiumClickListener(Object receiver, int kind, Object captured) {
        this.kind = kind;
        this.receiver = receiver;
        this.captured = captured;
    }

    @Override
    public final void onClick(View it) {
        int kind = this.kind;
        Object captured = this.captured;
        Object receiver = this.receiver;
        switch (kind) {
            default:
                // The default branch expects a RationaleDialog as receiver and a ChainTask as
                // captured, for example kind 2.
                Dialog dialog = (RationaleDialog) receiver;
                ChainTask chainTask = (ChainTask) captured;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(chainTask, "$chainTask");
                dialog.dismiss();
                chainTask.finish();
                return;
            case 0:
                PremiumFragment fragment = (PremiumFragment) receiver;
                FragmentActivity fragmentActivity = (FragmentActivity) captured;
                // Reading the static field makes sure PremiumFragment is initialised.
                int marker = PremiumFragment.MARKER;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(fragmentActivity, "$fragmentActivity");
                // For premium users this branch does nothing at all: no event is logged and no
                // purchase lookup is made.
                if (!AdsSettings.isPremium) {
                    // A detached fragment has no activity, and then only the event is skipped;
                    // getOldPurchases still runs on the captured activity.
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        Bundle bundle = new Bundle();
                        // The formatted name serves as the event name and also as the bundle's
                        // single key and value.
                        String eventName = EventName.format("premium_purchase");
                        bundle.putString(eventName, eventName);
                        // The shared FirebaseAnalytics instance is created on the first click and
                        // cached in AnalyticsHolder for later clicks.
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
                            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(activity)");
                            AnalyticsHolder.firebaseAnalytics = instance;
                        }
                        // Any exception from logging is caught and ignored, so it does not stop
                        // the purchase lookup that follows.
                        try {
                            FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                            if (firebaseAnalytics != null) {
                                firebaseAnalytics.logEvent(eventName, bundle);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                                throw null;
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    ((MainActivity) fragmentActivity).getOldPurchases();
                    return;
                }
                return;
            case 1:
                Snackbar bar = (Snackbar) receiver;
                View.OnClickListener listener = (View.OnClickListener) captured;
                // The wrapped listener runs first with the same view, and only then is the
                // Snackbar dismissed.
                listener.onClick(it);
                bar.dismiss();
                return;
        }
    }
}
