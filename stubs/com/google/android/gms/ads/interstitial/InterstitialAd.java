// Stands in for Google Mobile Ads (com.google.android.gms.ads.interstitial.InterstitialAd; play-services-ads is not served here).
// load answers on the main looper with a blank ad; show runs the callbacks in order: showed, impression, dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;

public class InterstitialAd {
    private final FullScreenContentCallback[] callback = new FullScreenContentCallback[1];
    private boolean shown;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        MobileAds.answerLoad(() -> loadCallback.onAdLoaded(new InterstitialAd()), loadCallback::onAdFailedToLoad);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) { callback[0] = fullScreenContentCallback; }

    /**
     * Nothing is drawn and the activity goes unused; the SDK presents the ad over it.
     */
    public void show(Activity activity) {
        MobileAds.showFullScreen(callback, shown, null);
        shown = true;
    }
}
