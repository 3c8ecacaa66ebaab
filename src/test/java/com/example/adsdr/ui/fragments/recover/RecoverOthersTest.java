/*
 * Tests the video, audio and document recover screens. Before each test, files of several kinds
 * are written, including an upper-case .MP3, an apk and a jpg. Each screen must list only its own
 * kind, open the rewarded dialog with its own "from" number, and copy a selected file into its
 * recovery folder as Recovered_ plus the original name. The last test recreates the activity while
 * a copy is still reporting back, once per screen. The open, select and recover helpers share the
 * activity controller through a field.
 */
package com.example.adsdr.ui.fragments.recover;

import static com.example.adsdr.TestLooper.await;
import static com.example.adsdr.TestLooper.idle;
import static com.example.adsdr.TestLooper.write;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.recovery.ui.FileAdapter;
import app.recovery.ui.GridViewHolder;
import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import com.example.adsdr.MainActivity;
import com.example.adsdr.ui.fragments.recover.audios.AudioRecoverFragment;
import com.example.adsdr.ui.fragments.recover.documents.DocumentRecoverFragment;
import com.example.adsdr.ui.fragments.recover.videos.WeldeToFragment;
import databinding.FragmentRecoverBinding;
import java.io.File;
import java.nio.file.Files;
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

/** The video, audio and document recover screens: each lists only its own files and recovers the selected one. */
@RunWith(RobolectricTestRunner.class)
public class RecoverOthersTest {
    private File song;
    private File report;
    private File clip;
    private ActivityController<MainActivity> controller;

    @Before
    public void placeFiles() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        song = write(new File(root, "Music/song.mp3"));
        report = write(new File(root, "Download/report.pdf"));
        clip = write(new File(root, "DCIM/clip.mp4"));
        write(new File(root, "DCIM/photo.jpg"));
        // The audio list must hold song.mp3 alone, so this file with its upper-case suffix must
        // not appear there.
        write(new File(root, "Music/LOUD.MP3"));
        write(new File(root, "Download/setup.apk"));
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 100, 100);
    }

    @Test
    public void videoScreenListsTheMp4AndMkvButNotTheAviAndRecoversOneIntoTheVideoFolder() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File movie = write(new File(root, "Movies/movie.mkv"));
        write(new File(root, "Movies/old.avi"));
        WeldeToFragment screen = (WeldeToFragment) open(R.id.weldeToFragment, 1);
        // Compared as sets, so order does not matter; old.avi and the files of other kinds must be
        // absent.
        assertEquals(Set.of(clip.getPath(), movie.getPath()), Set.copyOf(paths(screen.selectedItems)));
        recover(screen.binding, new File(RecoveryPaths.VIDEO_RECOVER_DIRECTORY, "Recovered_movie.mkv"), movie);
        // Only the movie's copy ends up in the folder, though the clip was listed too.
        assertEquals(List.of("Recovered_movie.mkv"), List.of(RecoveryPaths.VIDEO_RECOVER_DIRECTORY.list()));
    }

    @Test
    public void audioScreenListsOnlyTheAudioFileAndRecoversItIntoTheAudioFolder() throws Exception {
        AudioRecoverFragment screen = (AudioRecoverFragment) open(R.id.audioRecoverFragment, 2);
        assertEquals(List.of(song.getPath()), paths(screen.items));
        // Storage access came after the start, so the start could not make the folder: Recover makes it.
        await(RecoveryPaths.AUDIO_RECOVER_DIRECTORY::isDirectory);
        assertTrue(RecoveryPaths.AUDIO_RECOVER_DIRECTORY.delete());
        recover(screen.binding, new File(RecoveryPaths.AUDIO_RECOVER_DIRECTORY, "Recovered_song.mp3"), song);
    }

    @Test
    public void documentScreenListsOnlyTheDocumentAndRecoversItIntoTheDocumentFolder() throws Exception {
        DocumentRecoverFragment screen = (DocumentRecoverFragment) open(R.id.documentRecoverFragment, 3);
        assertEquals(List.of(report.getPath()), paths(screen.items));
        recover(screen.binding, new File(RecoveryPaths.DOCUMENT_RECOVER_DIRECTORY, "Recovered_report.pdf"), report);
    }

    /** Opens the screen, waits for its scan, checks the rewarded dialog a free user gets, and closes it. */
    private Fragment open(int destination, int from) throws InterruptedException {
        // Each call builds a new activity and keeps its controller for rebuildWhileRecovering. The
        // last test calls this three times, so each screen runs in its own activity.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.getNavController().navigate(destination);
        // A free user reaches the rewarded dialog after the scan. Its "from" argument must equal
        // the number the caller passes: 1 video, 2 audio, 3 document.
        await(() -> activity.getNavController().getCurrentDestination().getId() == R.id.nav_rewarded);
        assertEquals(from, activity.getNavController().getCurrentBackStackEntry().getArguments().getInt("from"));
        // navigateUp closes the dialog without watching an ad, leaving the recover screen as the
        // primary navigation fragment.
        activity.getNavController().navigateUp();
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void aRecoveryRunningWhenTheScreenIsRebuiltStillCopiesAndTheAppRunsOn() throws Exception {
        rebuildWhileRecovering(((DocumentRecoverFragment) open(R.id.documentRecoverFragment, 3)).binding, report, RecoveryPaths.DOCUMENT_RECOVER_DIRECTORY);
        rebuildWhileRecovering(((WeldeToFragment) open(R.id.weldeToFragment, 1)).binding, clip, RecoveryPaths.VIDEO_RECOVER_DIRECTORY);
        rebuildWhileRecovering(((AudioRecoverFragment) open(R.id.audioRecoverFragment, 2)).binding, song, RecoveryPaths.AUDIO_RECOVER_DIRECTORY);
    }

    private void rebuildWhileRecovering(FragmentRecoverBinding binding, File original, File folder) throws Exception {
        select(binding, original);
        binding.recoverButton.performClick();
        File copy = new File(folder, "Recovered_" + original.getName());
        // The copy is made on its own thread; unlike await, this wait leaves the main looper alone, so the
        // screen's update stays queued.
        for (int i = 0; i < 100 && !copy.exists(); i++) Thread.sleep(50);
        // Recreating now destroys the fragment whose binding started the recovery. Its result is
        // still queued for the main looper.
        controller.recreate(); // the phone is turned before the recovery reports back on the main thread
        // await advances the looper, which delivers the queued result after the rebuild. The test
        // passes only if that delivery does not throw.
        await(copy::exists);
        idle();
        assertTrue(copy.delete()); // the other tests find the folder as the start left it
    }

    /** Long-presses the original's row (a grid's thumbnail) to select it. */
    private static void select(FragmentRecoverBinding binding, File original) {
        RecyclerView list = binding.recyclerView;
        // Laid out so the row's view holder exists; findViewHolderForAdapterPosition finds only
        // rows that have been laid out.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(
                paths(((FileAdapter) list.getAdapter()).items).indexOf(original.getPath()));
        (row instanceof GridViewHolder grid ? grid.thumbnail : row.itemView).performLongClick();
    }

    /** Selects the original, taps Recover, and waits for the copy. */
    private void recover(FragmentRecoverBinding binding, File copy, File original) throws Exception {
        select(binding, original);
        binding.recoverButton.performClick();
        await(copy::exists);
        idle();
        // Each original's contents name the file, so a copy of the wrong file would not match byte
        // for byte.
        assertArrayEquals(Files.readAllBytes(original.toPath()), Files.readAllBytes(copy.toPath()));
    }

    private static List<String> paths(List<?> items) {
        // The lists arrive as List<?> and each item is cast to FileItem; any other item type fails
        // with ClassCastException.
        return items.stream().map(item -> ((FileItem) item).path).toList();
    }
}
