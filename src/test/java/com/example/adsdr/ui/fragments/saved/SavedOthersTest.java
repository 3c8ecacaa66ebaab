/*
 * Robolectric tests of the saved videos and audios screens: each test writes files into a recovery
 * folder, opens MainActivity at one screen's destination and waits until the adapter shows them.
 * deleteAndKeep then lays out the list, long-presses one file's row, taps Delete and waits until
 * that file has left the disk, the screen's list and the adapter. The third test rebuilds the
 * activity right after the tap and checks that the delete still finishes and the new screen lists
 * nothing.
 */
package com.example.adsdr.ui.fragments.saved;

import static com.example.adsdr.TestLooper.await;
import static com.example.adsdr.TestLooper.idle;
import static com.example.adsdr.TestLooper.write;
import static org.junit.Assert.assertEquals;

import android.os.Environment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.recovery.ui.FileAdapter;
import app.recovery.ui.GridViewHolder;
import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import com.example.adsdr.MainActivity;
import com.example.adsdr.ui.fragments.saved.audios.AudioSavedFragment;
import com.example.adsdr.ui.fragments.saved.videos.VideoSavedFragment;
import databinding.FragmentRecoverBinding;
import java.io.File;
import java.util.List;
import java.util.Set;
import model.FileItem;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;
import storage.RecoveryPaths;

/**
 * The saved videos and audios screens (each through its own classes) list every file in their folder, of any
 * type, and delete the selected one. The documents screen runs the audio screen's code under other names.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedOthersTest {
    @Before
    public void freeSpace() {
        // As in the image test, Robolectric's StatFs shadow reports 100 total, free and available
        // blocks for the data directory.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 100, 100);
    }

    @Test
    public void videosScreenListsTheVideoFolderAndDeletesTheSelectedFile() throws Exception {
        File clip = write(new File(RecoveryPaths.VIDEO_RECOVER_DIRECTORY, "Recovered_clip.mp4"));
        // A .txt file among the videos; expecting it listed shows that the screen does not filter
        // by file type.
        File note = write(new File(RecoveryPaths.VIDEO_RECOVER_DIRECTORY, "note.txt"));
        VideoSavedFragment screen = (VideoSavedFragment) open(R.id.videoSavedFragment);
        await(() -> !screen.isLoading && screen.itemsListAdapter.getItemCount() == 2);
        // The video screen's list is items, while the audio screen's below is selectedItems.
        assertEquals(Set.of(clip.getPath(), note.getPath()), Set.copyOf(paths(screen.items)));
        deleteAndKeep(screen.binding, screen.items, clip, note);
    }

    @Test
    public void audiosScreenListsTheAudioFolderAndDeletesTheSelectedFile() throws Exception {
        File song = write(new File(RecoveryPaths.AUDIO_RECOVER_DIRECTORY, "Recovered_song.mp3"));
        File clip = write(new File(RecoveryPaths.AUDIO_RECOVER_DIRECTORY, "clip.mp4"));
        AudioSavedFragment screen = (AudioSavedFragment) open(R.id.audioSavedFragment);
        await(() -> !screen.isLoading && screen.itemsListAdapter.getItemCount() == 2);
        assertEquals(Set.of(song.getPath(), clip.getPath()), Set.copyOf(paths(screen.selectedItems)));
        deleteAndKeep(screen.binding, screen.selectedItems, song, clip);
    }

    @Test
    public void aScreenRebuiltWhileItDeletesTheSelectedFileRunsOn() throws Exception {
        File song = write(new File(RecoveryPaths.AUDIO_RECOVER_DIRECTORY, "Recovered_song.mp3"));
        AudioSavedFragment screen = (AudioSavedFragment) open(R.id.audioSavedFragment);
        // The count is 1, not 2, because only the song is written here.
        await(() -> !screen.isLoading && screen.itemsListAdapter.getItemCount() == 1);
        RecyclerView list = screen.binding.recyclerView;
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        screen.binding.deleteButton.performClick();
        controller.recreate(); // the phone is turned while the file is deleted
        // The old fragment is gone after recreate, so the file leaving the disk is the sign that
        // the delete ran on.
        await(() -> !song.exists());
        idle();
        // shown() now returns the rebuilt fragment, whose list must be empty: 1 file written, 1
        // deleted, 0 left.
        assertEquals(0, ((AudioSavedFragment) shown()).itemsListAdapter.getItemCount());
    }

    /**
     * Set by open and read by shown and by the third test's recreate; calling shown before open
     * throws a NullPointerException.
     */
    private ActivityController<MainActivity> controller;

    private Fragment open(int destination) throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().getNavController().navigate(destination);
        idle();
        // Unlike the image test's open, this does not wait for the scan; each test awaits its own
        // count.
        return shown();
    }

    private Fragment shown() {
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Long-presses the row of gone (a grid's thumbnail), taps Delete: gone leaves the folder, the list and the grid. */
    private static void deleteAndKeep(FragmentRecoverBinding binding, List<?> listed, File gone, File kept)
            throws InterruptedException {
        RecyclerView list = binding.recyclerView;
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        FileAdapter adapter = (FileAdapter) list.getAdapter();
        // The row is found by the index of gone's path in adapter.items: if the adapter lists
        // note, then clip, clip is at position 1. A path that is not listed gives -1, no holder
        // and a NullPointerException on the press.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(
                paths(adapter.items).indexOf(gone.getPath()));
        (row instanceof GridViewHolder grid ? grid.thumbnail : row.itemView).performLongClick();
        binding.deleteButton.performClick();
        // The file on disk, the screen's list and the adapter must all change, the two counts each
        // dropping from 2 to 1.
        await(() -> !gone.exists() && listed.size() == 1 && adapter.getItemCount() == 1);
        assertEquals(Set.of(kept.getPath()), Set.copyOf(paths(listed)));
        assertEquals(Set.of(kept.getPath()), Set.copyOf(paths(adapter.items)));
    }

    private static List<String> paths(List<?> items) {
        // A List, unlike the Set in the image test, keeps the adapter's order, so indexOf above
        // gives the row position.
        return items.stream().map(item -> ((FileItem) item).path).toList();
    }
}
