// Stands in for Google Mobile Ads (com.google.android.gms.ads.rewarded.RewardedAd; play-services-ads is not served here).
// load answers on the main looper with a blank ad; show runs showed, impression, the reward, dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private final FullScreenContentCallback[] callback = new FullScreenContentCallback[1];
    private boolean shown;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        MobileAds.answerLoad(() -> loadCallback.onAdLoaded(new RewardedAd()), loadCallback::onAdFailedToLoad);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) { callback[0] = fullScreenContentCallback; }

    /**
     * Here the reward always comes before dismissal; the SDK grants it only when the user has
     * earned it.
     */
    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        RewardItem reward = new RewardItem() {};
        MobileAds.showFullScreen(callback, shown, () -> rewardListener.onUserEarnedReward(reward));
        shown = true;
    }
}
