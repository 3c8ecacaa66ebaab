/*
 * Load callback for an app-open ad that writes its outcome into the AppOpenManager: on either
 * outcome the manager's loading flag is cleared, and on success the ad and its load time are
 * stored.
 */
package app.ads;

import android.util.Log;

import com.example.adsdr.ads.AppOpenManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenManager appOpenManager;

    public AppOpenLoadCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        this.appOpenManager.isLoadingAd = false;
        Log.i("AppOpenTag", "onAdFailedToLoad: " + adError.getMessage());
    }

    @Override
    public final void onAdLoaded(AppOpenAd loadedAd) {
        AppOpenAd ad = loadedAd;
        Log.i("AppOpenTag", "onAdLoaded: Loaded");
        this.appOpenManager.isLoadingAd = false;
        this.appOpenManager.appOpenAd = ad;
        // Load time in milliseconds since the epoch, taken from the wall clock.
        this.appOpenManager.loadTime = new Date().getTime();
    }
}
