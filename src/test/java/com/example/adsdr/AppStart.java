/*
 * Runs the app as a scripted session controlled by system properties and prints what happens
 * instead of asserting. start sets up storage, permissions and the placed files, launches through
 * launch, then works through start.taps in order. Each entry is either a special action or a view
 * that find locates in the showing dialog or the activity window; the view is touched and clicked,
 * then run gives it 3 s. controller is shared by launch and leaveAndReturn, so leaveAndReturn
 * always acts on the latest launch. At the end it prints the destination, the visible texts and
 * the files under DataRecovery.
 */
package com.example.adsdr;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.content.pm.PermissionGroupInfo;
import android.graphics.Bitmap;
import android.os.*;
import android.view.*;
import android.widget.TextView;
import androidx.navigation.NavDestination;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.testing.FakeReviewManager;
import java.io.*;
import java.nio.file.*;
import java.time.Duration;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/**
 * Starts the app in Robolectric: MyApp and MainActivity from the manifest on a device with shared storage (access
 * not yet granted); the main looper runs -Dstart.seconds (default 5) of virtual time; each view named in
 * -Dstart.taps (visible text or id name, comma-separated; long:NAME presses long) is touched and tapped, 3 s after
 * each. press_back is the system back; relaunch is a later run (a new MainActivity, then start.seconds again);
 * leave_and_return sends the app to the background and back (the app-open ad shows from the second return);
 * tapping grant_permission first grants storage access, as the system's settings screen would. -Dstart.files
 * (paths under external storage) are placed first: image names get a real 64x64 PNG, others 4000 bytes; a path
 * ending in :N gets N zero bytes instead (an image that does not decode, or a small one).
 * Prints each toast, started activity and review flow, the destination, visible texts and files under DataRecovery.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * APP and STORAGE are resolved once, when the class loads in the test's environment.
     */
    private static final Application APP = RuntimeEnvironment.getApplication();
    private static final File STORAGE = Environment.getExternalStorageDirectory();
    /**
     * Holds the controller of the latest launch; relaunch replaces it.
     */
    private static org.robolectric.android.controller.ActivityController<MainActivity> controller;

    @Test
    public void start() throws Exception {
        ShadowEnvironment.addExternalDir("sdcard");
        PermissionGroupInfo storage = new PermissionGroupInfo(); // PermissionX's dialog names the group
        storage.name = "android.permission-group.STORAGE";
        shadowOf(APP.getPackageManager()).addPermissionGroupInfo(storage);
        // Access starts denied; only a grant_permission entry in start.taps switches it to
        // MODE_ALLOWED.
        storageAccess(AppOpsManager.MODE_IGNORED);
        ShadowBitmapFactory.setAllowInvalidImageData(false); // a file that is no image does not decode
        // Gives the data directory a registered StatFs entry, so size queries on it have stats to
        // return.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 100, 100);
        // Entries are comma-separated, and blank ones, including the empty default, are skipped.
        for (String path : System.getProperty("start.files", "").split(",")) if (!path.isBlank()) place(path.trim());
        // the system starts the manifest's androidx.startup provider (ProcessLifecycleOwner); Robolectric does not
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, APP.getPackageName() + ".androidx-startup");
        MainActivity activity = launch();
        for (String tap : System.getProperty("start.taps", "").split(",")) {
            String name = tap.trim();
            if (name.isEmpty()) continue;
            // The toast count is taken before the step, so only a toast shown during this step is
            // printed.
            int toasts = ShadowToast.shownToastCount();
            // Access is granted before the view is found and tapped, so the app's recheck after
            // the tap sees it.
            if (name.equals("grant_permission")) storageAccess(AppOpsManager.MODE_ALLOWED);
            if (name.equals("press_back")) activity.getOnBackPressedDispatcher().onBackPressed();
            if (name.equals("relaunch")) activity = launch();
            if (name.equals("leave_and_return")) leaveAndReturn();
            // Special actions tap no view. Otherwise the long: prefix is dropped for the search
            // but kept in name to choose a long press.
            View view = name.matches("press_back|relaunch|leave_and_return") ? null : find(screen(activity), name.replaceFirst("^long:", ""));
            System.out.println(view != null ? "Tapped: " + name : name.matches("press_back|relaunch|leave_and_return") ? name : "No view to tap: " + name);
            while (view != null && !view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent(); // the touch reaches the row
            if (view != null) { // touched first, as by a finger: some screens note the touch
                // DOWN followed by CANCEL reports a touch that yields no click of its own, so the
                // only click is the performClick that follows.
                for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL}) view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
                if (name.startsWith("long:")) view.performLongClick(); else view.performClick();
            }
            run(3);
            if (ShadowToast.shownToastCount() > toasts) System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            // Drains every intent started during the step, printing each one.
            for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) System.out.println("Started: " + started);
        }
        NavDestination destination = activity.getNavController().getCurrentDestination();
        // The label is followed by the destination id's resource entry name and by ", finishing"
        // if the activity is closing.
        System.out.println("Destination: " + destination.getLabel() + " (" + activity.getResources().getResourceEntryName(destination.getId())
                + ")" + (activity.isFinishing() ? ", finishing" : ""));
        print(screen(activity));
        // Runs only if DataRecovery exists. It walks the directory, skips directories and prints
        // each file's path relative to external storage.
        if (new File(STORAGE, "DataRecovery").isDirectory()) try (Stream<Path> files = Files.walk(new File(STORAGE, "DataRecovery").toPath())) {
            files.filter(Files::isRegularFile).forEach(file -> System.out.println("File: " + STORAGE.toPath().relativize(file)));
        }
    }

    private static MainActivity launch() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.setReviewManager(new FakeReviewManager(activity) { // Play's own stand-in for the store's review
            // Prints a line whenever the app launches a review flow, then hands the call to
            // FakeReviewManager.
            @Override public Task<Void> launchReviewFlow(Activity host, ReviewInfo info) {
                System.out.println("Review flow launched");
                return super.launchReviewFlow(host, info);
            }
        });
        // Long.getLong falls back to 5 when start.seconds is unset or not a number.
        run(Long.getLong("start.seconds", 5));
        return activity;
    }

    private static void leaveAndReturn() throws InterruptedException {
        // Pause and stop, one virtual second in the background, then restart and resume. idle()
        // runs what resume posted before the flag is read.
        controller.pause().stop();
        run(1);
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        if (!MainActivity.enabled) System.out.println("App-open ad shown"); // no other ad for 10 s after one
    }

    /** Lets the main looper run the given virtual seconds, with short real pauses for background threads. */
    private static void run(long seconds) throws InterruptedException {
        // seconds*10 steps of 10 ms real sleep and 100 ms looper time: run(3) is 30 steps, 3 s
        // virtual and 0.3 s real.
        for (long step = 0; step < seconds * 10; step++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void storageAccess(int mode) {
        shadowOf(APP.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, APP.getApplicationInfo().uid, APP.getPackageName(), mode);
    }

    private static void place(String path) throws Exception { // path[:bytes]
        // A trailing :N is cut from the file name. For example, "Pictures/a.jpg:0" writes an empty
        // Pictures/a.jpg, and "Music/x.mp3" writes 4000 zero bytes.
        File file = new File(STORAGE, path.replaceFirst(":\\d+$", ""));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The PNG is written only for an image extension without :N; Bitmap.compress writes
            // the encoded image straight into the file.
            if (!path.matches(".*:\\d+") && file.getName().matches("(?i).*\\.(jpe?g|png|gif|webp|bmp)")) Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            else out.write(new byte[path.matches(".*:\\d+") ? Integer.parseInt(path.replaceFirst(".*:", "")) : 4000]);
        }
    }

    private static View screen(MainActivity activity) {
        // Only the latest dialog is checked. While it is showing, its window is searched in place
        // of the activity's.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    private static View find(View view, String name) {
        // A view matches if it is shown and either its text equals name, ignoring case, or its
        // id's entry name equals name. The search is depth-first and the first match in child
        // order wins.
        if (view.isShown() && (view instanceof TextView && name.equalsIgnoreCase(String.valueOf(((TextView) view).getText()))
                || view.getId() > 0 && name.equals(entryName(view)))) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), name);
            if (found != null) return found;
        }
        return null;
    }

    private static String entryName(View view) {
        // An id with no resource entry throws here and gets "", which no name from start.taps can
        // match, since empty entries are skipped.
        try { return view.getResources().getResourceEntryName(view.getId()); } catch (RuntimeException unnamed) { return ""; }
    }

    private static void print(View view) {
        // Prints every shown, non-empty TextView, depth-first and indented by two spaces.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) System.out.println("  " + ((TextView) view).getText());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
    }
}
