/*
 * Reacts to the full-screen events of a rewarded ad shown from the rewarded dialog. Showing or
 * dismissing the ad hides the dialog's ad-loading layout. On dismissal the fragment's
 * rewardGranted flag decides whether to navigate up out of the dialog or to show a failure toast.
 * The flag is then cleared for the next attempt.
 */
package app.ui.clicks;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.util.Log;
import android.widget.Toast;
import android.view.View;

import databinding.RewardedDialogBinding;

import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import com.example.adsdr.ui.dialogs.RewardedDialogFragment;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Type 0 serves the rewarded dialog (the mediation adapter's type 1 is AdMob's own code). The
 * fields are typed Object and cast per type.
 */
public final class RewardedAdCallback extends FullScreenContentCallback {
    /**
     * Always 0 from the only constructor, so only the case 0 branches ever run.
     */
    public final int type;
    public final Object fragment;
    public final Object activity;

    public RewardedAdCallback(RewardedDialogFragment rewardedDialogFragment, Activity activity) {
        this.type = 0;
        this.fragment = rewardedDialogFragment;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {

        switch (this.type) {
            case 0:
                Log.d("rewarded", "Ad was dismissed.");
                RewardedDialogBinding binding = ((RewardedDialogFragment) this.fragment).binding;
                Intrinsics.checkNotNull(binding);
                binding.rewardedAdLayout.setVisibility(View.GONE);
                // True closes the dialog; false keeps the user on it and reports the failure with
                // a toast.
                if (((RewardedDialogFragment) this.fragment).rewardGranted) {
                    NavDestination destination = NavHostFragment.findNavController(((RewardedDialogFragment) this.fragment)).getCurrentDestination();
                    boolean z = false;
                    // Navigating up only when nav_rewarded is current avoids popping another
                    // screen if the dialog has already been left.
                    if (destination != null && destination.getId() == R.id.nav_rewarded) {
                        z = true;
                    }
                    if (z) {
                        NavHostFragment.findNavController(((RewardedDialogFragment) this.fragment)).navigateUp();
                    }
                } else {
                    Toast.makeText((Activity) this.activity, "Ad reward failed", Toast.LENGTH_SHORT).show();
                }
                ((RewardedDialogFragment) this.fragment).rewardGranted = false;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError showAdError) {
        switch (this.type) {
            case 0:
                // A failure to show only logs; the layout and rewardGranted are left as they were.
                Log.d("rewarded", "Ad failed to show.");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.type) {
            case 0:
                // Once the ad is on screen the fragment drops its reference to it and hides the
                // loading layout.
                Log.d("rewarded", "Ad showed fullscreen content.");
                ((RewardedDialogFragment) this.fragment).nativeAd = null;
                RewardedDialogBinding binding = ((RewardedDialogFragment) this.fragment).binding;
                Intrinsics.checkNotNull(binding);
                binding.rewardedAdLayout.setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }
}
