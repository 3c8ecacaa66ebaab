/*
 * Checks the premium purchase path through the billing client's test hook: the store price on the
 * premium screen, a flow that ends without a purchase, a purchase that ends the premium screen,
 * the buy buttons on the Settings card and the rewarded dialog, and a purchase present at launch
 * turning ads off. BillingClient.setPurchaseForTest sets whether the next flow returns a purchase;
 * with null the flow ends unpaid, which the tests count through BillingTag log lines. unpaid
 * restores the static settings after each test, and start waits for the same splash and first-run
 * read that HomeFlowTest waits for.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.navigation.NavController;

import com.android.billingclient.api.BillingClient;
import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import com.example.adsdr.MainActivity;
import com.example.adsdr.ui.fragments.recover.audios.AudioRecoverFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.AdsSettings;
import config.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class PremiumScreenTest {
    /**
     * Runs after each test and puts back the test purchase, the premium and rewarded flags and the
     * two ad strategies; all are static and would otherwise carry into the next test.
     */
    @After
    public void unpaid() {
        BillingClient.setPurchaseForTest(null);
        AdsSettings.isPremium = false;
        AdsSettings._PackagePrice.setValue(false);
        AdsSettings.rewardedStatus.setValue(false);
        // The chained assignment sets both settingsBanner and nativeRemoteStrategy to 0.
        AdConfig.settingsBanner = AdConfig.nativeRemoteStrategy = 0;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the app and waits out the splash; then the premium screen's first-run read (on a background thread). */
    private static MainActivity start() throws InterruptedException {
        // Unlike launchAndTryLimited in HomeFlowTest, this taps nothing; each test checks where
        // the app stands.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(13_000);
        // Twenty rounds of 50 ms real sleep and 10 ms of looper time let the background first-run
        // read post its result back.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            idle(10);
        }
        return activity;
    }

    private static int at(MainActivity activity) {
        return activity.getNavController().getCurrentDestination().getId();
    }

    /** How many purchase flows have ended without a purchase (the app logs each one). */
    private static long flowsEndedUnpaid() {
        // ShadowLog keeps every log line of the current test, so the count is cumulative: 1 after
        // the first unpaid flow and 2 after the second.
        return ShadowLog.getLogsForTag("BillingTag").stream().filter(log -> log.msg.contains("User canceled")).count();
    }

    @Test
    public void showsTheStorePriceAndBuyingWithoutAPurchaseStaysUnpaid() throws InterruptedException {
        MainActivity activity = start();
        assertEquals(R.id.premiumFragment, at(activity));
        TextView price = activity.findViewById(R.id.price);
        assertEquals(View.VISIBLE, price.getVisibility());
        // This checks both that the price view was made visible and that its text is exactly the
        // store's price.
        assertEquals("$4.99", price.getText().toString());
        activity.findViewById(R.id.purchase_now).performClick();
        idle(2_000);
        // With no test purchase set, the flow ends unpaid: one cancel line is logged, isPremium
        // stays false and the premium screen stays current.
        assertEquals(1, flowsEndedUnpaid());
        assertFalse(AdsSettings.isPremium);
        assertEquals(R.id.premiumFragment, at(activity));
    }

    /** Bought on the premium screen the splash opened: the screen goes on as "try limited" does (first run: onboarding). */
    @Test
    public void aPurchaseClosesThePremiumScreen() throws InterruptedException {
        MainActivity activity = start();
        // The purchase is set only after launch, so the premium screen was shown and only the
        // click's flow returns it.
        BillingClient.setPurchaseForTest(AdsSettings.skuDetails);
        activity.findViewById(R.id.purchase_now).performClick();
        idle(2_000);
        assertTrue(AdsSettings.isPremium);
        // This is a first run for this test, so leaving the premium screen leads to onboarding, as
        // "try limited" does.
        assertEquals(R.id.onboardingFragment, at(activity));
    }

    /** Buy on the Settings card ends unpaid; Buy on the rewarded dialog, with the test's purchase, makes premium and closes the dialog. */
    @Test
    public void settingsCardAndRewardedDialogBuyRunThePurchaseFlow() throws InterruptedException {
        MainActivity activity = start();
        NavController nav = activity.getNavController();
        // This goes straight to Settings from the premium screen through the top-level controller.
        nav.navigate(R.id.settingsFragment);
        idle(500);
        activity.findViewById(R.id.premium_settings).performClick();
        idle(2_000);
        assertEquals(1, flowsEndedUnpaid());
        assertFalse(AdsSettings.isPremium);
        Bundle found = new Bundle();
        // The arguments for nav_rewarded are "from" 2 and "found" 3. The dialog it opens is then
        // read back through ShadowDialog.getLatestDialog.
        found.putInt("from", 2);
        found.putInt("found", 3);
        nav.navigate(R.id.nav_rewarded, found);
        idle(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.buy_premium).performClick();
        idle(2_000);
        // This is the second unpaid flow in this test, so the cumulative count is now 2.
        assertEquals(2, flowsEndedUnpaid());
        BillingClient.setPurchaseForTest(AdsSettings.skuDetails);
        dialog.findViewById(R.id.buy_premium).performClick();
        idle(2_000);
        assertTrue(AdsSettings.isPremium);
        // With settingsFragment current again, the dialog's destination has been left after the
        // purchase.
        assertEquals(R.id.settingsFragment, at(activity));
    }

    /** A purchase found at start: the premium screen passes on, Settings has no native slot nor premium card, a scan opens no rewarded dialog. */
    @Test
    public void aPurchaseFoundAtStartTurnsAdsAndTheRewardedDialogOff() throws Exception {
        // The purchase is set before launch, so it is already present when the app starts.
        BillingClient.setPurchaseForTest(AdsSettings.skuDetails);
        // Home may come first (see below): it asks for storage access, granted here.
        ShadowEnvironment.addExternalDir("sdcard");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // A single one-byte file under Music gives the audio scan exactly one file to find.
        File song = new File(Environment.getExternalStorageDirectory(), "Music/song.mp3");
        song.getParentFile().mkdirs();
        Files.write(song.toPath(), new byte[] {1});
        MainActivity activity = start();
        assertTrue(AdsSettings.isPremium);
        // The purchase pops the screen as soon as it shows, maybe before its first-run read is back: onboarding or home.
        assertTrue(at(activity) == R.id.onboardingFragment || at(activity) == R.id.homeFragment);
        // Settings is set up to show a native ad, so the empty and GONE containers checked below
        // come from the purchase and not from ads being off.
        AdConfig.settingsBanner = 2;
        AdConfig.nativeRemoteStrategy = 1;
        activity.getNavController().navigate(R.id.settingsFragment);
        idle(2_000);
        assertEquals(View.GONE, activity.findViewById(R.id.settings_native_container).getVisibility());
        assertEquals(0, ((FrameLayout) activity.findViewById(R.id.admob_native_container)).getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.premium_settings).getVisibility());
        List<Integer> shown = new ArrayList<>();
        // Every destination from here on is recorded, so the check can show that nav_rewarded
        // never appeared during the scan.
        activity.getNavController().addOnDestinationChangedListener((nav, destination, args) -> shown.add(destination.getId()));
        activity.getNavController().navigate(R.id.audioRecoverFragment);
        idle(100);
        // The primary fragment of the activity's host is the screen that was just opened.
        AudioRecoverFragment screen = (AudioRecoverFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // Polls at most 100 rounds (10 s virtual, 5 s real) until the scan fills items. The extra
        // second afterwards lets any navigation that follows the scan run before the checks.
        for (int i = 0; i < 100 && screen.items.isEmpty(); i++) {
            idle(100);
            Thread.sleep(50);
        }
        idle(1_000);
        assertEquals(1, screen.items.size());
        assertFalse(shown.contains(R.id.nav_rewarded));
    }
}
