package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavDestination;

import com.android.billingclient.api.BillingClient;
import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import com.example.adsdr.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import ads.AdsSettings;

@RunWith(RobolectricTestRunner.class)
public class PremiumScreenTest {
    @After
    public void unpaid() {
        BillingClient.setPurchaseForTest(null);
        AdsSettings.isPremium = false;
        AdsSettings._PackagePrice.setValue(false);
    }

    private static MainActivity premiumScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        assertEquals(R.id.premiumFragment, activity.getNavController().getCurrentDestination().getId());
        return activity;
    }

    @Test
    public void showsTheStorePriceAndBuyingWithoutAPurchaseStaysUnpaid() {
        MainActivity activity = premiumScreen();
        TextView price = activity.findViewById(R.id.price);
        assertEquals(View.VISIBLE, price.getVisibility());
        assertEquals(AdsSettings._SP_1month.getValue(), price.getText().toString());
        activity.findViewById(R.id.purchase_now).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(AdsSettings.isPremium);
        assertEquals(R.id.premiumFragment, activity.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void aPurchaseClosesThePremiumScreen() {
        MainActivity activity = premiumScreen();
        BillingClient.setPurchaseForTest(AdsSettings.skuDetails);
        activity.findViewById(R.id.purchase_now).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(AdsSettings.isPremium);
        NavDestination current = activity.getNavController().getCurrentDestination();
        assertNotEquals(R.id.premiumFragment, current == null ? 0 : current.getId());
    }
}
