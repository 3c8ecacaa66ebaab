/*
 * Drives the app-open ad through background and foreground changes. One test leaves the app and
 * returns twice, checking that the second return shows the ad, hides its cover and blocks other
 * ads for 10 s. The other checks that a manager whose first loadAd fails with no activity can
 * still load afterwards. Both tests touch static state (MainActivity.enabled,
 * AdConfig.appOpenRemoteStrategy, ProcessLifecycleOwner's observers), so the second puts it back
 * at its end.
 */
package com.example.adsdr.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import com.example.adsdr.MainActivity;
import com.example.adsdr.MyApp;
import config.AdConfig;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void appOpenAdShowsOnReturningToTheApp() {
        // The system starts the manifest's androidx.startup provider (ProcessLifecycleOwner) before the
        // activity; Robolectric does not, so the test does.
        Robolectric.setupContentProvider(InitializationProvider.class, RuntimeEnvironment.getApplication().getPackageName() + ".androidx-startup");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        idle(1_000);
        // ProcessLifecycleOwner reports ON_STOP only after a short delay once the last activity
        // stops, so the looper is advanced 1 s before the app comes back.
        controller.pause().stop();
        idle(1_000);
        // Remote config lands after the launch's ON_START: the first return loads the ad, the next shows it.
        controller.restart().resume();
        idle(1_000);
        assertTrue(MainActivity.enabled);
        controller.pause().stop();
        idle(1_000);
        controller.restart().resume();
        // idle(0) runs only tasks already due and does not move the clock, so the 10 s block is
        // still in force at the asserts that follow.
        idle(0);
        // Shown and closed: its cover is hidden again, and no other ad shows for 10 s.
        assertEquals(View.GONE, activity.findViewById(R.id.app_open_background).getVisibility());
        assertFalse(MainActivity.enabled);
        idle(10_000);
        assertTrue(MainActivity.enabled);
    }

    @Test
    public void aLoadThatFailsBeforeAnyActivityIsRecordedDoesNotBlockTheNextLoad() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(1_000);
        // A second manager built by hand, apart from the app's own. It is taken off
        // ProcessLifecycleOwner at the end so it cannot react during the other test.
        AppOpenManager manager = new AppOpenManager((MyApp) RuntimeEnvironment.getApplication());
        manager.loadAd(); // no activity recorded yet: the request cannot be built
        // Once the activity has resumed again, this second loadAd must finish with an ad. The
        // earlier failed attempt must not leave a load counted as running.
        controller.pause().resume();
        manager.loadAd();
        idle(1_000);
        assertTrue(manager.isAdAvailable());
        // The other test starts as a fresh launch does: no extra manager, remote config not yet applied.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(manager);
        AdConfig.appOpenRemoteStrategy = 0;
    }
}
