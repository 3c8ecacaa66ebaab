package app.ads;

import android.util.Log;

import interstitial.AdState;

public final class InterstitialLoadCallback extends b6.b_2 {

    @Override
    public final void d(m5.k_2 adError) {
        Log.d("interstitial_ad_log", " with error = "+ adError.c);
        // Failure also clears interstitialAd; both paths reset isLoading.
        AdState.interstitialAd = null;
        AdState.isLoading = false;

    }

    @Override
    public final void e(Object loadedAd) {
        v5.a_2 ad = (v5.a_2) loadedAd;
        Log.d("interstitial_ad_log", "Ad was loaded.");
        AdState.interstitialAd = ad;
        AdState.isLoading = false;

    }
}
