// Stands in for Google Mobile Ads (com.google.android.gms.ads.MobileAds; play-services-ads is not served here).
// Loads answer on the main looper with a blank ad; a test may make the next loads fail.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class MobileAds {
    /** Test hook: this many of the next ad loads (any format) fail with "No fill". */
    public static int failNextLoads;

    private MobileAds() {}

    /** Used by the stand-in's load methods: runs the answer on the main looper, or the failure when a test asked for one. */
    public static void answerLoad(Runnable loaded, AdLoadFailure failure) {
        // failNextLoads drops when a load is asked for, not when it answers, so two loads started
        // while it is 1 give one failure and one ad.
        boolean fails = failNextLoads > 0;
        if (fails) failNextLoads--;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fails) failure.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
            else loaded.run();
        });
    }

    /** Used by the stand-in's full-screen formats: the callbacks in order showed, impression, (reward), dismissed. */
    public static void showFullScreen(FullScreenContentCallback[] callback, boolean alreadyShown, Runnable reward) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback[0] == null) return;
            if (alreadyShown) {
                callback[0].onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
                return;
            }
            callback[0].onAdShowedFullScreenContent();
            callback[0].onAdImpression();
            if (reward != null) reward.run();
            callback[0].onAdDismissedFullScreenContent();
        });
    }

    public interface AdLoadFailure {
        void onAdFailedToLoad(LoadAdError error);
    }
}
