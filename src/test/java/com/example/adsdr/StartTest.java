/*
 * Checks the launch of MainActivity: the splash destination and its progress bar, that the bar
 * holds still while the activity is paused, and that the four recovery folders appear. Each test
 * gets a fresh activity from the field initialisers. Time on the main looper moves only when the
 * test calls idle, so the bar's progress can be compared step by step. The folder test instead
 * waits in real time.
 */
package com.example.adsdr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ProgressBar;
import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import storage.RecoveryPaths;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * setup() takes the activity through create, start and resume. JUnit builds a new instance of
     * this class for each test, so every test starts from its own launch.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    /**
     * Advances the paused main looper's clock by millis and runs every task that falls due, so the
     * bar's updates happen only inside these calls.
     */
    private static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void appOpensOnTheSplashAndItsBarAdvances() {
        assertTrue(activity.getApplication() instanceof MyApp);
        idle(1000);
        assertEquals(R.id.startFragment, activity.getNavController().getCurrentDestination().getId());
        ProgressBar bar = activity.findViewById(R.id.progress_bar);
        assertEquals(12000, bar.getMax());
        int first = bar.getProgress();
        assertTrue(first > 0);
        idle(2000);
        assertTrue(bar.getProgress() > first);
    }

    @Test
    public void barKeepsItsProgressWhilePaused() {
        idle(3000);
        ProgressBar bar = activity.findViewById(R.id.progress_bar);
        controller.pause();
        // Progress is read after pause(). The next 3000 ms of looper time must leave it unchanged,
        // and 1000 ms after resume() it must have grown.
        int paused = bar.getProgress();
        idle(3000);
        assertEquals(paused, bar.getProgress());
        controller.resume();
        idle(1000);
        assertTrue(bar.getProgress() > paused);
    }

    @Test
    public void recoveryFoldersExistAfterTheStart() throws InterruptedException {
        File[] folders = {RecoveryPaths.IMAGE_RECOVER_DIRECTORY, RecoveryPaths.VIDEO_RECOVER_DIRECTORY,
                RecoveryPaths.AUDIO_RECOVER_DIRECTORY, RecoveryPaths.DOCUMENT_RECOVER_DIRECTORY};
        // Polls in wall time, not looper time, for at most 50 × 100 ms = 5 s, and only on the
        // document folder. The loop below then checks all four, using each path as its failure
        // message.
        for (int wait = 0; wait < 50 && !folders[3].isDirectory(); wait++) Thread.sleep(100);
        for (File folder : folders) assertTrue(folder.getPath(), folder.isDirectory());
    }
}
