/*
 * Records that the user earned the reward by setting the dialog's rewardGranted flag. The reward's
 * type and amount are not read, and the kind is only stored.
 */
package reward;

import com.example.adsdr.ui.dialogs.RewardedDialogFragment;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/** The rewarded ad's reward: marks it granted, so the dialog closes when the ad is dismissed. */
public final class RewardListener implements OnUserEarnedRewardListener {
    public final int kind;
    public final RewardedDialogFragment fragment;

    public RewardListener(int kind, RewardedDialogFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // This class only ever sets the flag to true and never resets it.
        fragment.rewardGranted = true;
    }
}
