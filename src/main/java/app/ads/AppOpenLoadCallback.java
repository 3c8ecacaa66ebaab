package app.ads;

import android.util.Log;

import com.example.adsdr.ads.AppOpenManager;
import com.google.android.gms.internal.ads.va_2;

import java.util.Date;

public final class AppOpenLoadCallback extends b6.b_2 {

    public final AppOpenManager appOpenManager;

    public AppOpenLoadCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public final void d(m5.k_2 adError) {
        // Both outcomes clear isLoadingAd, so it never stays set after a result.
        this.appOpenManager.isLoadingAd = false;
        Log.i("AppOpenTag", "onAdFailedToLoad: " + adError.c);
    }

    @Override
    public final void e(Object loadedAd) {
        va_2 ad = (va_2) loadedAd;
        Log.i("AppOpenTag", "onAdLoaded: Loaded");
        this.appOpenManager.isLoadingAd = false;
        this.appOpenManager.appOpenAd = ad;
        // Load time in epoch milliseconds, taken after the ad is stored.
        this.appOpenManager.loadTime = new Date().getTime();
    }
}
