/*
 * Kotlin function object that receives ad results for the rewarded dialog, with the branch picked
 * by the type code given at construction. Type 0 takes a Boolean and, when it is true, navigates
 * up out of the dialog if the dialog is still current. Any other type takes a status string. A
 * failure or dismissal hides the loading layout and, depending on rewardGranted, either closes the
 * dialog or shows a toast. An impression hides the layout and marks the reward as granted.
 */
package app.ui.clicks;

import android.util.Log;
import android.widget.Toast;
import android.view.View;

import databinding.RewardedDialogBinding;

import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import com.example.adsdr.ui.dialogs.RewardedDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

public final class RewardedResultHandler extends Lambda implements Function1 {
    public final int type;
    public final RewardedDialogFragment fragment;

    public RewardedResultHandler(RewardedDialogFragment rewardedDialogFragment, int i) {
        // Arity 1 matches Function1; invoke always returns Unit.
        super(1);
        this.type = i;
        this.fragment = rewardedDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        int i = this.type;
        boolean z2 = false;
        switch (i) {
            case 0:
                // Type 0 needs a non-null Boolean; a null fails the null check and throws.
                Boolean it = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                if (it.booleanValue()) {
                    NavDestination destination = NavHostFragment.findNavController(this.fragment).getCurrentDestination();
                    // Navigates up only when nav_rewarded is the current destination, so another
                    // screen is never popped.
                    if (destination == null || destination.getId() != R.id.nav_rewarded) {
                        z = false;
                    } else {
                        z = true;
                    }
                    if (z) {
                        NavHostFragment.findNavController(this.fragment).navigateUp();
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                String s = (String) obj;
                // A null string throws here before any matching is done.
                Intrinsics.checkNotNullParameter(s, "s");
                // "fail" is tested first, so a string holding both "fail" and "impression" counts
                // as a failure. The end of a shown ad ("dismiss") closes the dialog the same way.
                if (s.contains("fail") || s.contains("dismiss")) {
                    Log.d("interstitial_ad_log", "Ad failed to show.");
                    RewardedDialogBinding binding = this.fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.rewardedAdLayout.setVisibility(View.GONE);
                    if (this.fragment.rewardGranted) {
                        NavDestination destination2 = NavHostFragment.findNavController(this.fragment).getCurrentDestination();
                        if (destination2 == null || destination2.getId() != R.id.nav_rewarded) {
                            z2 = false;
                        } else {
                            z2 = true;
                        }
                        if (z2) {
                            NavHostFragment.findNavController(this.fragment).navigateUp();
                        }
                    } else {
                        Toast.makeText(this.fragment.getActivity(), "Ad reward failed", Toast.LENGTH_SHORT).show();
                    }
                    // Cleared after every fail or dismiss message, so each attempt has to earn its
                    // own impression.
                    this.fragment.rewardGranted = false;
                } else if (s.contains("impression")) {
                    RewardedDialogBinding binding2 = this.fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    binding2.rewardedAdLayout.setVisibility(View.GONE);
                    Log.d("rewarded", "User earned the reward.");
                    this.fragment.rewardGranted = true;
                }
                // A string matching none of the three words changes nothing and still returns
                // Unit.
                return Unit.INSTANCE;
        }
    }
}
