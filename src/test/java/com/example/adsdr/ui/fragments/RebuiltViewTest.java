/*
 * Checks that each recover and saved list screen shows the same list after its view is destroyed
 * by navigating to settings and rebuilt by coming back. The item count must not change, every item
 * must get a laid-out row, and a recover screen must keep the same scan job object. Files of each
 * kind are written under external storage and under the DataRecovery folders before the activity
 * starts. Premium is set so no rewarded dialog gets in the way. isLoading, getViewModel and
 * scanJob are read by reflection.
 */
package com.example.adsdr.ui.fragments;

import static com.example.adsdr.TestLooper.await;
import static com.example.adsdr.TestLooper.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Environment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import ads.AdsSettings;
import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import com.example.adsdr.MainActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Stream;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

/** A list screen whose view is rebuilt (the user leaves it for another screen and comes back) shows the same list. */
@RunWith(RobolectricTestRunner.class)
public class RebuiltViewTest {
    @After
    public void endPremium() {
        // isPremium is static, so it is reset even when the test fails part way.
        AdsSettings.isPremium = false;
    }

    @Test
    public void eachListScreenShowsItsListAgainWithoutASecondScan() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        for (String path : List.of("Music/song.mp3", "DCIM/clip.mp4", "Download/report.pdf", "DCIM/photo.png",
                "DataRecovery/Images/a.png", "DataRecovery/Videos/b.mp4", "DataRecovery/Audios/c.mp3", "DataRecovery/Documents/d.pdf")) {
            File file = new File(root, path);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), new byte[4000]);
        }
        // Registers fixed StatFs figures for the data directory (100 blocks, all free and
        // available), so storage-space reads during the scans get stable values.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 100, 100);
        AdsSettings.isPremium = true; // no rewarded dialog after the scans
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = activity.getNavController();
        List<Integer> recoverScreens = List.of(R.id.imageRecoverFragment, R.id.weldeToFragment, R.id.audioRecoverFragment, R.id.documentRecoverFragment);
        List<Integer> savedScreens = List.of(R.id.imageSavedFragment, R.id.videoSavedFragment, R.id.audioSavedFragment, R.id.documentSavedFragment);
        // Recover screens first, then saved screens. Each is popped before the next is opened, so
        // one activity serves all eight.
        for (int screen : Stream.concat(recoverScreens.stream(), savedScreens.stream()).toList()) {
            nav.navigate(screen);
            idle();
            Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                    .getChildFragmentManager().getPrimaryNavigationFragment();
            // Waits until the scan is done and the list has items, then takes the count that the
            // rebuilt view must match.
            await(() -> !loading(fragment) && list(fragment).getAdapter().getItemCount() > 0);
            int count = list(fragment).getAdapter().getItemCount();
            boolean recoverScreen = recoverScreens.contains(screen);
            Object scan = recoverScreen ? scanJob(fragment) : null;

            nav.navigate(R.id.settingsFragment);
            idle();
            nav.popBackStack();
            // Ten rounds of 100 ms give any scan started on return time to add items before the
            // counts are compared.
            for (int i = 0; i < 10; i++) idle(); // time for a second scan to add to the list

            RecyclerView rebuilt = list(fragment);
            // RecyclerView creates child views only during layout, so it is measured and laid out
            // at 1080×1920. A child count equal to the adapter count means every item got a row.
            rebuilt.measure(1080, 1920);
            rebuilt.layout(0, 0, 1080, 1920);
            assertEquals(count, rebuilt.getAdapter().getItemCount());
            assertEquals(count, rebuilt.getChildCount());
            // Same object identity: the view model kept its scan job across the rebuild instead of
            // starting another.
            if (recoverScreen) assertSame(scan, scanJob(fragment));
            nav.popBackStack();
            idle();
        }
    }

    private static RecyclerView list(Fragment fragment) {
        return fragment.requireView().findViewById(R.id.items_recycler);
    }

    private static boolean loading(Fragment fragment) {
        try {
            // getField finds only public fields, so each screen class must expose isLoading
            // publicly. Any reflection failure is rethrown as a test failure.
            return fragment.getClass().getField("isLoading").getBoolean(fragment);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Object scanJob(Fragment fragment) throws Exception {
        Object viewModel = fragment.getClass().getMethod("getViewModel").invoke(fragment);
        return viewModel.getClass().getField("scanJob").get(viewModel);
    }
}
