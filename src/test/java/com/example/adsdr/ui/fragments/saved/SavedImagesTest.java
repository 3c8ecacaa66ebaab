/*
 * Robolectric tests of the saved-images screen against two 4 by 4 PNG files written into
 * RecoveryPaths.IMAGE_RECOVER_DIRECTORY before each test. Each test starts MainActivity and goes
 * through open, which navigates to the image destination and waits for both files to show. One
 * test deletes a long-pressed file; the other rebuilds the activity and counts the rows after the
 * second scan.
 */
package com.example.adsdr.ui.fragments.saved;

import static com.example.adsdr.TestLooper.await;
import static com.example.adsdr.TestLooper.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.os.Environment;
import androidx.recyclerview.widget.RecyclerView;
import app.recovery.ui.GridViewHolder;
import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import com.example.adsdr.MainActivity;
import com.example.adsdr.ui.fragments.saved.images.ImageSavedFragment;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import model.FileItem;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;
import storage.RecoveryPaths;

/** The saved-images screen lists the images in the image recovery folder and deletes the selected one. */
@RunWith(RobolectricTestRunner.class)
public class SavedImagesTest {
    private File first;
    private File second;

    @Before
    public void placeImages() throws Exception {
        first = png(new File(RecoveryPaths.IMAGE_RECOVER_DIRECTORY, "first.png"));
        second = png(new File(RecoveryPaths.IMAGE_RECOVER_DIRECTORY, "second.png"));
        // Gives Robolectric's StatFs shadow 100 total, free and available blocks for the data
        // directory, so StatFs on that path reports those figures.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 100, 100);
    }

    @Test
    public void listsTheImagesAndDeletesTheSelectedOne() throws Exception {
        ImageSavedFragment screen = open(Robolectric.buildActivity(MainActivity.class).setup());
        // Before anything is pressed, selectedItems already holds both files, so this test reads
        // it as the screen's list of shown files.
        assertEquals(Set.of(first.getPath(), second.getPath()), paths(screen.selectedItems));
        // Taken as the file behind grid position 0, which is the row long-pressed below.
        String picked = ((FileItem) screen.selectedItems.get(0)).path;

        RecyclerView grid = screen.binding.recyclerView;
        // Without a measure and layout the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition finds no holder to press.
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        ((GridViewHolder) grid.findViewHolderForAdapterPosition(0)).thumbnail.performLongClick();
        screen.binding.deleteButton.performClick();
        // Holds the test until the file is off the disk and selectedItems has dropped from 2 to 1,
        // the state the asserts below need.
        await(() -> !new File(picked).exists() && screen.selectedItems.size() == 1);
        assertEquals(1, screen.itemsListAdapter.getItemCount());
        assertFalse(paths(screen.selectedItems).contains(picked));
    }

    @Test
    public void aSecondScanDoesNotListTheImagesTwice() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        open(controller);
        controller.recreate();
        ImageSavedFragment again = screen(controller.get());
        // A finished searchJob and a false isLoading mark the rebuilt screen's scan as over; idle
        // then runs what is still queued on the main looper.
        await(() -> again.getViewModel().searchJob.isCompleted() && !again.isLoading);
        idle();
        // Two files give 2 in each; a count of 4 would mean the second scan's items were added to
        // the first scan's.
        assertEquals(List.of(2, 2), List.of(again.selectedItems.size(), again.itemsListAdapter.getItemCount()));
    }

    private static ImageSavedFragment open(ActivityController<MainActivity> controller) throws InterruptedException {
        controller.get().getNavController().navigate(R.id.imageSavedFragment);
        idle();
        ImageSavedFragment screen = screen(controller.get());
        // Returns only once both placed files are shown, so open suits only tests that place
        // exactly two.
        await(() -> !screen.isLoading && screen.itemsListAdapter.getItemCount() == 2);
        return screen;
    }

    private static ImageSavedFragment screen(MainActivity activity) {
        return (ImageSavedFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static Set<String> paths(List<?> items) {
        return items.stream().map(item -> ((FileItem) item).path).collect(Collectors.toSet());
    }

    private static File png(File file) throws Exception {
        // Creates the recovery folder if it is missing, since FileOutputStream cannot open a file
        // in a folder that does not exist.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
