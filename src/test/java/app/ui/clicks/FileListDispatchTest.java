/*
 * Opens saved-file screens and Settings directly through MainActivity's nav controller and checks
 * row taps, the select-all box, the no-app case and the Settings native ad. Each test writes its
 * files into a RecoveryPaths directory with TestLooper.write before the screen opens, then uses
 * TestLooper.await until the screen's lists hold them. open creates the activity on first use and
 * returns the current screen. row forces a layout so the RecyclerView has bound rows to tap.
 */
package app.ui.clicks;

import static com.example.adsdr.TestLooper.await;
import static com.example.adsdr.TestLooper.idle;
import static com.example.adsdr.TestLooper.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import com.example.adsdr.MainActivity;
import com.example.adsdr.ui.fragments.SettingsFragment;
import com.example.adsdr.ui.fragments.saved.documents.DocumentSavedFragment;
import com.example.adsdr.ui.fragments.saved.images.ImageSavedFragment;
import com.example.adsdr.ui.fragments.saved.videos.VideoSavedFragment;
import app.ads.NativeAdLoader;
import config.AdConfig;
import databinding.FragmentRecoverBinding;
import java.io.File;
import java.time.Duration;
import model.FileItem;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import storage.RecoveryPaths;

/** ItemActionHandler as a screen's native-ad callback, and taps and the select-all box on the file lists. */
@RunWith(RobolectricTestRunner.class)
public class FileListDispatchTest {
    /**
     * Null until open or theSettingsScreenKeepsTheNativeAdItWasDelivered creates it; JUnit makes a
     * new instance for each test, so no activity is shared between tests.
     */
    private MainActivity activity;

    /**
     * Puts back the two static ad settings that theSettingsScreenKeepsTheNativeAdItWasDelivered
     * sets, so the other tests run with no native ads.
     */
    @After
    public void noNativeAds() {
        AdConfig.nativeRemoteStrategy = 0;
        AdConfig.settingsBanner = 0;
    }

    @Test
    public void tappingAnImageOpensItAndTheNextOpenWaitsTwoSeconds() throws Exception {
        File photo = write(new File(RecoveryPaths.IMAGE_RECOVER_DIRECTORY, "Recovered_photo.jpg"));
        ImageSavedFragment screen = (ImageSavedFragment) open(R.id.imageSavedFragment);
        // A selection of size 1 is the test's sign that the one written file has been listed.
        await(() -> screen.selectedItems.size() == 1);
        row(screen.binding, 0, R.id.item_image).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("image/*", opened.getType());
        assertEquals(photo.getPath(), opened.getData().getPath());
        row(screen.binding, 0, R.id.item_image).performClick();
        // getNextStartedActivity consumes each intent it returns, so null here means the second,
        // immediate tap started nothing; after 2 s of looper time a tap starts one again.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        row(screen.binding, 0, R.id.item_image).performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void afterSelectAllATapUnselectsOnlyTheTappedVideo() throws Exception {
        write(new File(RecoveryPaths.VIDEO_RECOVER_DIRECTORY, "Recovered_a.mp4"));
        write(new File(RecoveryPaths.VIDEO_RECOVER_DIRECTORY, "Recovered_b.mp4"));
        VideoSavedFragment screen = (VideoSavedFragment) open(R.id.videoSavedFragment);
        await(() -> screen.items.size() == 2);
        FragmentRecoverBinding binding = screen.binding;
        // A DOWN touch is sent before the click, as a finger would send one.
        long now = SystemClock.uptimeMillis();
        binding.selectAllCheckBox.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        binding.selectAllCheckBox.performClick();
        // Selecting all of two files shows "(2)" and turns the box's label to unselect_all.
        // Tapping row 0 then gives "(1)", unchecks the box and unselects only the first item.
        assertEquals("(2)", binding.selectedCountText.getText().toString());
        assertEquals(activity.getString(R.string.unselect_all), binding.selectAllCheckBox.getText().toString());
        row(binding, 0, R.id.item_image).performClick();
        assertEquals("(1)", binding.selectedCountText.getText().toString());
        assertFalse(binding.selectAllCheckBox.isChecked());
        assertFalse(((FileItem) screen.items.get(0)).selected);
        assertTrue(((FileItem) screen.items.get(1)).selected);
    }

    @Test
    public void aFileNoAppCanOpenShowsTheNoAppMessage() throws Exception {
        write(new File(RecoveryPaths.DOCUMENT_RECOVER_DIRECTORY, "Recovered_report.pdf"));
        // With checkActivities(true), startActivity throws ActivityNotFoundException when nothing
        // resolves the intent, and nothing here resolves a PDF view, so the tap must show
        // no_app_to_handle.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        DocumentSavedFragment screen = (DocumentSavedFragment) open(R.id.documentSavedFragment);
        await(() -> screen.selectedItems.size() == 1);
        row(screen.binding, 0, R.id.item_parent).performClick();
        assertEquals(activity.getString(R.string.no_app_to_handle), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSettingsScreenKeepsTheNativeAdItWasDelivered() {
        // The activity is created here so the ad settings can change after start-up but before
        // Settings opens. With no cached ad, a non-null nativeAd means the screen kept the ad it
        // received.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        AdConfig.nativeRemoteStrategy = 1;
        AdConfig.settingsBanner = 2;
        NativeAdLoader.cachedAd = null;
        SettingsFragment screen = (SettingsFragment) open(R.id.settingsFragment);
        assertNotNull(screen.nativeAd);
    }

    private Fragment open(int destination) {
        // Reuses an activity created earlier in the same test, for example by the Settings test.
        if (activity == null) activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getNavController().navigate(destination);
        idle();
        // The host's primary fragment is the destination that was just navigated to.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Lays the list out and returns the view with the given id in its row at position. */
    private static View row(FragmentRecoverBinding binding, int position, int id) {
        RecyclerView list = binding.recyclerView;
        // Measuring and laying out at 1080x1920 makes the RecyclerView bind its rows; otherwise
        // findViewHolderForAdapterPosition would return null.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }
}
