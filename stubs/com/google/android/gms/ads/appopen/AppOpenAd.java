// Stands in for Google Mobile Ads (com.google.android.gms.ads.appopen.AppOpenAd; play-services-ads is not served here).
// load answers on the main looper with a blank ad; show runs the callbacks in order: showed, impression, dismissed.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;

public class AppOpenAd {
    private final FullScreenContentCallback[] callback = new FullScreenContentCallback[1];
    private boolean shown;

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback loadCallback) {
        MobileAds.answerLoad(() -> loadCallback.onAdLoaded(new AppOpenAd()), loadCallback::onAdFailedToLoad);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) { callback[0] = fullScreenContentCallback; }

    /**
     * The activity goes unused: nothing is drawn and only the callbacks run, where the SDK
     * presents the ad over that activity.
     */
    public void show(Activity activity) {
        MobileAds.showFullScreen(callback, shown, null);
        shown = true;
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
