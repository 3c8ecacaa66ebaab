/*
 * Carries the premium screen's root and three texts, set once in the constructor, with the price
 * parameter stored as lifetimePrice. It neither inflates views nor implements ViewBinding.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of layout fragment_premium (PremiumFragment builds it view by view): the price, Buy and "try limited". */
public final class PremiumBinding {
    public final ConstraintLayout root;
    public final TextView lifetimePrice;
    public final TextView purchaseNow;
    public final TextView tryLimited;

    public PremiumBinding(ConstraintLayout root, TextView price, TextView purchaseNow, TextView tryLimited) {
        this.root = root;
        this.lifetimePrice = price;
        this.purchaseNow = purchaseNow;
        this.tryLimited = tryLimited;
    }
}
