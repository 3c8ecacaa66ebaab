/*
 * Handles the full-screen events of an interstitial ad shown over an activity and reports each to
 * the caller's callback as a string: "impression", "dismiss" or "fail_to_show". Each handler
 * closes the shared loading dialog in LoadingDialogHolder while the activity is alive and then
 * clears the holder, even when dismiss throws. Impression marks the ad as used by clearing
 * AdState.interstitialAd and stamping AdState.lastShownTime, and turns MainActivity.enabled off. A
 * failed show turns the flag back on at once, while dismissal schedules a DismissRunnable after a
 * capping-based delay and a ResetFlagTask that turns the flag on after ten seconds.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.example.adsdr.MainActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import config.AdConfig;
import dialogs.LoadingDialogHolder;
import ads.AdState;
import tasks.DismissRunnable;

import java.util.Calendar;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialFullScreenCallback extends FullScreenContentCallback {

    /**
     * Passed on, together with tag, to the DismissRunnable posted on dismissal.
     */
    public final int adIndex;
    public final Activity activity;
    /**
     * Receives one of the event names, always after the dialog cleanup in that handler.
     */
    public final Function1 callback;
    public final String tag;

    public InterstitialFullScreenCallback(Activity activity, Function1 callback, int adIndex, String tag) {
        this.activity = activity;
        this.callback = callback;
        this.adIndex = adIndex;
        this.tag = tag;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        long millisPerSecond = 1000;
        // Capping taken as seconds, less five, in ms: a capping of 30 gives (30 - 5) * 1000 =
        // 25000 ms; a capping of 5 or less gives zero or a negative delay, which Handler runs
        // without waiting.
        long loadDelay = (AdConfig.interstitialAdCapping - 5) * millisPerSecond;
        Log.d("interstitial_ad_log", "load delay " + loadDelay);
        Looper mainLooper = Looper.getMainLooper();
        DismissRunnable runnable = new DismissRunnable(activity, adIndex, tag, 2);
        new Handler(mainLooper).postDelayed(runnable, loadDelay);
        Intrinsics.checkNotNullParameter(this.activity, "activity");
        try {
            // The dialog is only dismissed while the activity is neither finishing nor destroyed;
            // the holder is cleared either way.
            if (!this.activity.isFinishing()) {
                Activity activity = this.activity;
                if (!activity.isDestroyed()) {
                    Dialog currentDialog = LoadingDialogHolder.loadingDialog;
                    if (currentDialog != null) {
                        Dialog dialog = LoadingDialogHolder.loadingDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }
            }
            LoadingDialogHolder.loadingDialog = null;
        } catch (IllegalArgumentException e) {
            // The dialog's window was already gone; the holder lets go of it all the same.
            LoadingDialogHolder.loadingDialog = null;
        }
        Looper mainLooper1 = Looper.getMainLooper();
        ResetFlagTask resetFlagTask = new ResetFlagTask(1);
        new Handler(mainLooper1).postDelayed(resetFlagTask, 10000L);
        this.callback.invoke("dismiss");
        Log.d("interstitial_ad_log", "onAdDismissedFullScreenContent: called");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError showAdError) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "activity");
        try {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                Dialog currentDialog = LoadingDialogHolder.loadingDialog;
                if (currentDialog != null) {
                    Dialog dialog = LoadingDialogHolder.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            }
            LoadingDialogHolder.loadingDialog = null;
        } catch (IllegalArgumentException e) {
            // The dialog's window was already gone; the holder lets go of it all the same.
            LoadingDialogHolder.loadingDialog = null;
        }
        MainActivity.enabled = true;
        Log.d("interstitial_ad_log", "onAdFailedToShowFullScreenContent: called");
        this.callback.invoke("fail_to_show");
    }

    @Override
    public final void onAdImpression() {
        MainActivity.enabled = false;
        // An interstitial is single-use, so the shared reference is released as soon as the ad has
        // been seen.
        AdState.interstitialAd = null;
        // Stamped at impression, not at dismissal, in milliseconds since the epoch.
        AdState.lastShownTime = Calendar.getInstance().getTimeInMillis();
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "activity");
        try {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                Dialog currentDialog = LoadingDialogHolder.loadingDialog;
                if (currentDialog != null) {
                    Dialog dialog = LoadingDialogHolder.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            }
            LoadingDialogHolder.loadingDialog = null;
        } catch (IllegalArgumentException e) {
            // The dialog's window was already gone; the holder lets go of it all the same.
            LoadingDialogHolder.loadingDialog = null;
        }
        this.callback.invoke("impression");
        Log.d("interstitial_ad_log", "onAdImpression: called");
    }
}
