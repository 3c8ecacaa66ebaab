/*
 * Receives the result of the rewarded-ad load started from the rewarded dialog. On success it
 * stores the ad in the fragment and, unless the user is premium, attaches RewardedAdCallback for
 * full-screen events and shows the ad with a reward listener. Premium users only have the loading
 * layout hidden. On failure it clears the stored ad and falls back to an interstitial, whose
 * status strings go to RewardedResultHandler type 1.
 */
package app.ui.clicks;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;


import databinding.RewardedDialogBinding;

import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import com.example.adsdr.ui.dialogs.RewardedDialogFragment;
import com.google.android.gms.ads.rewarded.RewardedAd;

import com.google.android.gms.ads.LoadAdError;

import ads.AdState;
import config.AdConfig;
import reward.RewardListener;
import ads.AdsSettings;

public final class RewardedAdLoadCallback extends com.google.android.gms.ads.rewarded.RewardedAdLoadCallback {
    public final RewardedDialogFragment fragment;
    public final Activity activity;

    public RewardedAdLoadCallback(RewardedDialogFragment rewardedDialogFragment, FragmentActivity activity) {
        this.fragment = rewardedDialogFragment;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        String str = adError.getMessage();
        Log.d("rewarded", str);
        this.fragment.nativeAd = null;
        // The fallback needs an attached fragment: requireActivity and getString would throw once
        // it is detached or being removed.
        if (this.fragment.isAdded() && !this.fragment.isRemoving()) {
            AdState.showInterstitial(this.fragment.requireActivity(), AdConfig.interstitialRemoteStrategy, false, this.fragment.getString(R.string.inner_interstitial_id), new RewardedResultHandler(this.fragment, 1));
        }
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
        Log.d("rewarded", "Ad was loaded.");
        this.fragment.nativeAd = rewardedAd;
        // Premium is checked after the ad is stored, so for a premium user nativeAd stays set but
        // the ad is never shown.
        if (!AdsSettings.isPremium) {
            RewardedAdCallback fullScreenContentCallback = new RewardedAdCallback(this.fragment, this.activity);
            // The callback is set before show, so the show and dismiss events reach the dialog.
            rewardedAd.setFullScreenContentCallback(fullScreenContentCallback);
            RewardedDialogBinding binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.rewardedAdLayout.setVisibility(View.GONE);
            // The ad is read back from the fragment rather than from the parameter; if nativeAd
            // has been cleared in the meantime, nothing is shown.
            RewardedAd upVar2 = this.fragment.nativeAd;
            if (upVar2 != null) {
                upVar2.show(this.activity, new RewardListener(1, this.fragment));
            }
            return;
        }
        RewardedDialogBinding binding2 = this.fragment.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.rewardedAdLayout.setVisibility(View.GONE);
    }
}
