/*
 * Reacts to the full-screen lifecycle of an app-open ad owned by an AppOpenManager, keeping that
 * manager's ad reference, its static showing flag and the static MainActivity.enabled flag in step
 * with what is on screen. When the ad shows, the current activity is remembered as the pending one
 * and its app_open_background view is made visible; when the ad is dismissed that view is hidden
 * again. Dismissal and a failed show both drop the spent ad and call loadAd for the next one. A
 * failed show sets MainActivity.enabled back to true at once, while dismissal does so only after a
 * ten-second delay.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import com.example.adsdr.MainActivity;
import com.example.adsdr.ads.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {

    /**
     * The manager whose fields every handler here reads and writes; the callback keeps no state of
     * its own.
     */
    public final AppOpenManager appOpenManager;

    public AppOpenFullScreenCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // ResetFlagTask with action 0 sets MainActivity.enabled back to true 10000 ms later on the
        // main thread, not at the moment of dismissal.
        Handler handler = new Handler(Looper.getMainLooper());
        ResetFlagTask resetFlagTask = new ResetFlagTask(0);
        handler.postDelayed(resetFlagTask, 10000L);
        AppOpenManager appOpenManager = this.appOpenManager;
        // The spent ad is dropped and a replacement is requested straight away.
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        appOpenManager.loadAd();
        try {
            View view = appOpenManager.contentView;
            if (view != null) {
                Activity activity = appOpenManager.pendingActivity;
                if (activity != null && !activity.isFinishing()) {
                    Activity activity2 = appOpenManager.pendingActivity;
                    if (!activity2.isDestroyed()) {
                        appOpenManager.contentView.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception unused) {
            // Fallback when the first attempt throws: the background view is looked up again, from
            // currentActivity this time, and hidden if found; a second failure is only logged.
            try {
                Activity activity3 = appOpenManager.pendingActivity;
                if (activity3 != null && !activity3.isFinishing()) {
                    Activity activity4 = appOpenManager.pendingActivity;
                    if (!activity4.isDestroyed()) {
                        appOpenManager.contentView = (View) appOpenManager.currentActivity.findViewById(R.id.app_open_background);
                        View view2 = appOpenManager.contentView;
                        if (view2 != null) {
                            view2.setVisibility(View.GONE);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError showAdError) {
        MainActivity.enabled = true;
        AppOpenManager appOpenManager = this.appOpenManager;
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        appOpenManager.loadAd();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        MainActivity.enabled = false;
        AppOpenManager appOpenManager = this.appOpenManager;
        AppOpenManager.isShowingAd = true;
        try {
            appOpenManager.pendingActivity = appOpenManager.currentActivity;
            appOpenManager.contentView = (View) appOpenManager.pendingActivity.findViewById(R.id.app_open_background);
            View view = appOpenManager.contentView;
            if (view != null) {
                Activity activity = appOpenManager.pendingActivity;
                if (activity != null && !activity.isFinishing()) {
                    Activity activity2 = appOpenManager.pendingActivity;
                    if (!activity2.isDestroyed()) {
                        appOpenManager.contentView.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
