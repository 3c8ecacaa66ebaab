/*
 * Single-argument observer function for the premium screen whose behaviour is chosen by kind,
 * returning Unit in every case. Kind 0 takes a Boolean, and when it is true and the premium
 * fragment is still the navigation controller's current destination, it leaves the screen through
 * ClickDispatcher action 2. Any other kind takes a price string, logs it, and shows it in the
 * lifetime-price view, hiding that view when the string is empty.
 */
package app.premium;

import android.util.Log;
import android.widget.TextView;

import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import com.example.adsdr.ui.fragments.premium.PremiumFragment;

import databinding.PremiumBinding;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumPriceObserver extends Lambda implements Function1 {
    public final int kind;
    public final PremiumFragment fragment;

    public PremiumPriceObserver(PremiumFragment premiumFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = premiumFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean isCurrent = true;
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        PremiumFragment premiumFragment = this.fragment;
        switch (kind) {
            case 0:
                Boolean it = (Boolean) obj;
                // A null value makes this check throw before booleanValue is reached.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                if (it.booleanValue()) {
                    NavDestination destination = NavHostFragment.findNavController(premiumFragment).getCurrentDestination();
                    // A null destination also counts as not current, so nothing is dispatched
                    // unless the premium screen is showing.
                    if (destination == null || destination.getId() != R.id.premiumFragment) {
                        isCurrent = false;
                    }
                    // Leaves as "try limited" does: from the splash on to onboarding or home (the
                    // screen is then the only one left), otherwise back.
                    if (isCurrent) {
                        new app.clicks.ClickDispatcher(2, premiumFragment).onClick(null);
                    }
                }
                return unit;
            default:
                String price = (String) obj;
                Log.i("LIFETIME_PRICE", "onCreateView: " + price);
                PremiumBinding binding = premiumFragment.binding;
                // The binding must still exist, so this branch may run only while the fragment's
                // view is alive; otherwise checkNotNull throws.
                Intrinsics.checkNotNull(binding);
                TextView textView = binding.lifetimePrice;
                Intrinsics.checkNotNullExpressionValue(price, "price");
                // 0 and 8 are View.VISIBLE and View.GONE: an empty string hides the view, and a
                // price such as "4.99" shows it.
                textView.setVisibility(price.length() > 0 ? 0 : 8);
                textView.setText(price);
                return unit;
        }
    }
}
