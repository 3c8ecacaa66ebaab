/*
 * Runs the real MainActivity under Robolectric and walks the screens a first-run user sees. It
 * checks that each ad slot holds a native ad view, that the exit dialog and the banner show
 * theirs, and that premium users see no ads and are not held up between screens. Storage access is
 * granted before each test, and the static premium flag is reset after each.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import com.example.adsdr.MainActivity;
import com.example.adsdr.ui.fragments.OnboardingFragment;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import ads.AdsSettings;
import config.AdConfig;

/** The ads as the app runs them with the remote-config defaults of res/xml/remote_config_default.xml. */
@RunWith(RobolectricTestRunner.class)
public class NativeSlotTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void storageGranted() {
        ShadowEnvironment.addExternalDir("sdcard");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    @After
    public void notPremium() {
        AdsSettings.isPremium = false;
    }

    private static void idle(long millis) {
        // Moves the main looper's clock forward and runs whatever falls due; 0 runs only what is
        // already queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private int destination() {
        // Id of the screen the NavController is currently on.
        return activity.getNavController().getCurrentDestination().getId();
    }

    private static boolean showsAd(View screen, int slot) {
        // Looks inside the slot for the frame with id admob_native_container; a missing slot
        // throws NullPointerException.
        ViewGroup frame = screen.findViewById(slot).findViewById(R.id.admob_native_container);
        // isShown also needs every ancestor to be visible, so a hidden slot fails even when it
        // holds an ad.
        return frame.isShown() && frame.getChildAt(0) instanceof NativeAdView;
    }

    /** Starts the app and goes as a first-run user does: splash, premium screen's "try limited", onboarding. */
    private void startToOnboarding() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Lets thirteen seconds of main-thread time pass while the splash runs.
        idle(13_000);
        // The first-run flag is read from the DataStore on a background thread.
        for (int i = 0; i < 20; i++) {
            // Real sleeps give the background read time to finish, and each idle then runs what it
            // posted, about one second in all.
            Thread.sleep(50);
            idle(10);
        }
        activity.findViewById(R.id.try_limited).performClick();
        idle(500);
        assertEquals(R.id.onboardingFragment, destination());
    }

    @Test
    public void remoteConfigDefaultsReachTheAdSettings() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Runs what setup queued on the main thread before the asserts.
        idle(0);
        // res/xml/remote_config_default.xml: interstitial_ad_capping 30, exit_banner true.
        assertEquals(30, AdConfig.interstitialAdCapping);
        assertTrue(AdConfig.exitBanner);
    }

    @Test
    public void eachSlotShowsItsAd() throws InterruptedException {
        startToOnboarding();
        assertTrue(showsAd(activity.getWindow().getDecorView(), R.id.onboarding_native_container));
        // The splash preloaded this ad; the screen keeps the ad it shows.
        assertNotNull(((OnboardingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment()).adLoader);
        // The next button leads home, and three seconds leave room for whatever runs on the way.
        activity.findViewById(R.id.next_tv).performClick();
        idle(3_000);
        assertEquals(R.id.homeFragment, destination());
        assertTrue(showsAd(activity.getWindow().getDecorView(), R.id.home_native_container));
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation);
        // Selecting a tab by id fires the bottom bar's listener as a tap would.
        tabs.setSelectedItemId(R.id.explore);
        idle(100);
        assertTrue(showsAd(activity.getWindow().getDecorView(), R.id.saved_native_container));
        tabs.setSelectedItemId(R.id.discover);
        idle(100);
        // Back from the discover tab must open the exit dialog, which is the last fragment in the
        // nav host's child list.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(100);
        List<Fragment> shown = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getFragments();
        DialogFragment exit = (DialogFragment) shown.get(shown.size() - 1);
        assertTrue(showsAd(exit.requireDialog().getWindow().getDecorView(), R.id.exit_native_container));
        // The dialog's back button closes it; then top_view is tapped, and the banner container
        // must be visible with an AdView as its first child.
        exit.requireDialog().findViewById(R.id.back).performClick();
        idle(100);
        activity.findViewById(R.id.top_view).performClick();
        idle(100);
        ViewGroup banner = activity.findViewById(R.id.bannerAdContainer);
        assertTrue(banner.isShown() && banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void premiumShowsNoAdAndNoInterstitialDelaysAScreen() throws InterruptedException {
        // Set before the app starts, so every ad decision already sees premium.
        AdsSettings.isPremium = true;
        startToOnboarding();
        assertFalse(activity.findViewById(R.id.onboarding_native_container).isShown());
        activity.findViewById(R.id.next_tv).performClick();
        // idle(0) advances no time, so reaching home here shows that no interstitial or timer
        // stands before the screen.
        idle(0);
        assertEquals(R.id.homeFragment, destination());
        assertFalse(activity.findViewById(R.id.home_native_container).isShown());
        activity.findViewById(R.id.documentCard).performClick();
        // The same holds for the document recovery screen.
        idle(0);
        assertEquals(R.id.documentRecoverFragment, destination());
    }
}

