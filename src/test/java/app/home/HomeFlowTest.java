/*
 * Drives MainActivity in Robolectric from launch through the premium screen and, on a first run,
 * onboarding to the home screen, then checks the home tabs, the cards and the storage-permission
 * overlay. Before each test, reset clears static ad state and grants all-files storage access, so
 * a test that wants no access must revoke it before launching. launchAndTryLimited and reachHome
 * advance the main looper by fixed virtual time and also sleep in real time so background work can
 * post back. tabs finds the navigation host nested inside the home screen. The tests check
 * navigation destinations rather than screen content.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.pm.PermissionGroupInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import com.example.adsdr.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;

import ads.AdState;
import app.ads.NativeAdLoader;

@RunWith(RobolectricTestRunner.class)
public class HomeFlowTest {
    /**
     * These fields are static, so without this reset a cached ad or a loading flag left by an
     * earlier test in the same JVM would carry into the next one.
     */
    @Before
    public void reset() {
        AdState.interstitialAd = null;
        AdState.isLoading = false;
        NativeAdLoader.cachedAd = null;
        // Registers a shared-storage directory so the external storage the app reads exists in the
        // test environment.
        ShadowEnvironment.addExternalDir("sdcard");
        // PermissionX's explanation dialog names the permission's group.
        PermissionGroupInfo storage = new PermissionGroupInfo();
        storage.name = "android.permission-group.STORAGE";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPermissionGroupInfo(storage);
        // Access is granted by default; permissionOverlayHidesOnceAccessIsGranted revokes it
        // before it launches.
        storageAccess(true);
    }

    // Environment.isExternalStorageManager() answers from the app op of the app's uid.
    private static void storageAccess(boolean granted) {
        Application app = RuntimeEnvironment.getApplication();
        // The mode is set for the app's own uid and package; denial uses MODE_IGNORED, which the
        // overlay test relies on counting as not granted.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(),
                granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
    }


    /**
     * idleFor moves the main looper's virtual clock forward by millis and runs every task due by
     * then; background threads do not advance with it.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The activity's top-level controller, as opposed to the nested one returned by tabs.
     */
    private static NavController nav(MainActivity activity) {
        return activity.getNavController();
    }

    /** Starts the app, waits out the splash and the premium screen's first-run read, then taps "try limited". */
    private static MainActivity launchAndTryLimited() throws InterruptedException {
        // setup() takes the activity through create, start, resume and visible before it returns.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 13 s of virtual time is enough to get past the splash; the assert fails if the premium
        // screen is not current by then.
        idle(13_000);
        assertEquals(R.id.premiumFragment, nav(activity).getCurrentDestination().getId());
        // The first-run flag is read from the DataStore on a background thread.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            idle(10);
        }
        activity.findViewById(R.id.try_limited).performClick();
        // 500 ms of looper time lets the navigation started by the tap run.
        idle(500);
        return activity;
    }

    /**
     * Accepts either outcome of launchAndTryLimited: on a first run it passes onboarding with
     * next_tv, and on a later run home is already current. Either way it asserts home.
     */
    private static MainActivity reachHome() throws InterruptedException {
        MainActivity activity = launchAndTryLimited();
        if (nav(activity).getCurrentDestination().getId() == R.id.onboardingFragment) {
            activity.findViewById(R.id.next_tv).performClick();
            idle(3_000);
        }
        assertEquals(R.id.homeFragment, nav(activity).getCurrentDestination().getId());
        return activity;
    }

    private static NavController tabs(MainActivity activity) {
        // From the activity's host, take its current (primary) fragment, which must be home, then
        // the bottom_navigation_host inside it. If home is not current, this line throws a
        // NullPointerException.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().findFragmentById(R.id.bottom_navigation_host);
        return ((NavHostFragment) host).getNavController();
    }

    @Test
    public void firstRunGoesThroughOnboardingToHome() throws InterruptedException {
        // Relies on each test starting with no first-run flag stored, so the premium screen leads
        // to onboarding.
        MainActivity activity = launchAndTryLimited();
        assertEquals(R.id.onboardingFragment, nav(activity).getCurrentDestination().getId());
        activity.findViewById(R.id.next_tv).performClick();
        idle(3_000);
        assertEquals(R.id.homeFragment, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void laterRunGoesStraightHome() throws InterruptedException {
        assertEquals(R.id.onboardingFragment, nav(launchAndTryLimited()).getCurrentDestination().getId());
        // The first launch stores the first-run flag in the background, and the real 500 ms sleep
        // lets that write finish before the second launch in the same test reads it.
        Thread.sleep(500);
        MainActivity later = launchAndTryLimited();
        assertEquals(R.id.homeFragment, nav(later).getCurrentDestination().getId());
    }

    @Test
    public void bothTabsSwitch() throws InterruptedException {
        MainActivity activity = reachHome();
        BottomNavigationView bar = activity.findViewById(R.id.bottom_navigation);
        assertEquals(R.id.recoverHomeFragment, tabs(activity).getCurrentDestination().getId());
        // explore shows savedHomeFragment and discover shows recoverHomeFragment; 100 ms of looper
        // time lets each tab switch run.
        bar.setSelectedItemId(R.id.explore);
        idle(100);
        assertEquals(R.id.savedHomeFragment, tabs(activity).getCurrentDestination().getId());
        bar.setSelectedItemId(R.id.discover);
        idle(100);
        assertEquals(R.id.recoverHomeFragment, tabs(activity).getCurrentDestination().getId());
    }

    @Test
    public void eachCardOpensItsScreen() throws InterruptedException {
        MainActivity activity = reachHome();
        // Each pair is a card id and the destination it must reach. The same four card ids appear
        // on both tabs with different targets, for example videoCard goes to weldeToFragment on
        // the recover tab and to videoSavedFragment on the saved tab.
        int[][] recover = {{R.id.imageCard, R.id.imageRecoverFragment}, {R.id.videoCard, R.id.weldeToFragment},
                {R.id.audioCard, R.id.audioRecoverFragment}, {R.id.documentCard, R.id.documentRecoverFragment}};
        int[][] saved = {{R.id.imageCard, R.id.imageSavedFragment}, {R.id.videoCard, R.id.videoSavedFragment},
                {R.id.audioCard, R.id.audioSavedFragment}, {R.id.documentCard, R.id.documentSavedFragment}};
        for (int tab = 0; tab < 2; tab++) {
            for (int[] card : tab == 0 ? recover : saved) {
                // The saved tab is selected again before every card rather than once, so each card
                // is tapped from that tab whatever the pop back to home left showing.
                if (tab == 1) {
                    ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.explore);
                    idle(100);
                }
                activity.findViewById(card[0]).performClick();
                idle(5_000);
                // The screen may move on by itself (the image screen opens its rewarded gate), so look in the back stack.
                nav(activity).getBackStackEntry(card[1]);
                // Passing false keeps homeFragment and pops everything above it, so the next card
                // starts from home.
                nav(activity).popBackStack(R.id.homeFragment, false);
                idle(500);
            }
        }
    }

    @Test
    public void permissionOverlayHidesOnceAccessIsGranted() throws InterruptedException {
        // Access is revoked before launch so home shows the overlay. It is granted again before
        // the tap, so the grant button's recheck finds access and hides the overlay, and the
        // bottom bar shows.
        storageAccess(false);
        MainActivity activity = reachHome();
        View overlay = activity.findViewById(R.id.permission_view);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        storageAccess(true);
        activity.findViewById(R.id.grant_permission).performClick();
        idle(500);
        assertEquals(View.GONE, overlay.getVisibility());
        assertTrue(activity.findViewById(R.id.bottom_navigation).isShown());
    }
}
