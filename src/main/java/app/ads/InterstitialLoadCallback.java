/*
 * Load callback for the shared interstitial: it stores the loaded ad in AdState, or clears it on
 * failure, and on both outcomes resets AdState.isLoading, so the loading flag never stays set once
 * a result arrives.
 */
package app.ads;

import android.util.Log;

import ads.AdState;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.d("interstitial_ad_log", " with error = "+ adError.getMessage());
        AdState.interstitialAd = null;
        AdState.isLoading = false;

    }

    @Override
    public final void onAdLoaded(InterstitialAd loadedAd) {
        InterstitialAd ad = loadedAd;
        Log.d("interstitial_ad_log", "Ad was loaded.");
        AdState.interstitialAd = ad;
        AdState.isLoading = false;

    }
}
