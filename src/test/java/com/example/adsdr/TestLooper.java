/*
 * Provides waiting helpers shared by the Robolectric tests. await alternates a 100 ms advance of
 * the main looper with a 50 ms real sleep, so work on other threads can finish and post back.
 * write makes small files whose contents differ by name.
 */
package com.example.adsdr;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Waiting for the app in tests: the main looper runs in 100 ms steps while background scans go on. */
public final class TestLooper {
    private TestLooper() {}

    /** Runs the main looper until the condition holds (at most 100 steps), then asserts it. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds: about 5 s of real time and 10 s of looper time. The assert after the
        // loop then fails on a condition that is still false.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** A small file whose bytes name it. */
    public static File write(File file) throws Exception {
        file.getParentFile().mkdirs();
        // The contents include the file name, so a copy of the wrong file fails a byte comparison.
        Files.write(file.toPath(), ("data of " + file.getName()).getBytes());
        return file;
    }
}
