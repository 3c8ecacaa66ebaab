/*
 * Holds the rewarded dialog's views as given to the constructor, with no lookup or inflation of
 * its own. These are the root and main layouts, two headings, the or text, and the buy-premium,
 * watch-ad, rewarded-ad and cancel texts. getRoot returns the root layout, as the ViewBinding
 * contract asks.
 */
package databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Binding of layout fragment_rewarded_dialog (RewardedDialogFragment looks its views up itself). */
public final class RewardedDialogBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView buyPremium;
    public final TextView cancel;
    public final TextView heading;
    public final TextView heading1;
    public final RelativeLayout mainLayout;
    public final TextView or;
    public final TextView rewardedAdLayout;
    public final TextView watchAd;

    public RewardedDialogBinding(RelativeLayout root, TextView buyPremium, TextView cancel, TextView heading, TextView heading1,
            RelativeLayout mainLayout, TextView or, TextView rewardedAdLayout, TextView watchAd) {
        this.root = root;
        this.buyPremium = buyPremium;
        this.cancel = cancel;
        this.heading = heading;
        this.heading1 = heading1;
        this.mainLayout = mainLayout;
        this.or = or;
        this.rewardedAdLayout = rewardedAdLayout;
        this.watchAd = watchAd;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
