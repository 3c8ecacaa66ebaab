/*
 * Tests the image recover screen end to end. Before each test it writes two real images, a 2×2
 * image, a valid PNG under a .json name, an undecodable jpg and an mp3. It also resets premium and
 * ad state, then starts MainActivity. The screen must list exactly the two images, send a free
 * user through the rewarded dialog, copy both selected images and clear the selection, fall back
 * to an interstitial when the rewarded ad fails, and skip the dialog for premium users. Its own
 * await and idle advance the looper 500 ms per step.
 */
package com.example.adsdr.ui.fragments.recover.images;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import com.example.adsdr.MainActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Random;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;
import model.FileItem;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowStatFs;
import ads.AdState;
import ads.AdsSettings;
import app.ads.InterstitialLoadCallback;
import storage.RecoveryPaths;

/** The images screen: it lists exactly the images on storage, and recovers the selected ones. */
@RunWith(RobolectricTestRunner.class)
public class ImageRecoverTest {
    private File photo;
    private File picture;
    private MainActivity activity;

    @Before
    public void placeFiles() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        photo = image(new File(root, "DCIM/photo.png"), 64, "png");
        picture = image(new File(root, "Pictures/old/picture.jpg"), 64, "jpg");
        image(new File(root, "DCIM/tiny.png"), 2, "png"); // 1000 bytes or fewer
        // A real PNG with a .json name: it would decode, so only its suffix keeps it off the list.
        image(new File(root, "Download/chart.json"), 64, "png"); // skipped suffix
        // 4000 zero bytes is above the 1000-byte mark tiny.png stays under, so only the failed
        // decode can keep this file off the list.
        write(new File(root, "DCIM/broken.jpg"), 4000); // does not decode
        write(new File(root, "Music/song.mp3"), 4000);
        ShadowBitmapFactory.setAllowInvalidImageData(false); // a file that is no image decodes as on a device
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 100, 100);
        AdsSettings.isPremium = false;
        AdState.interstitialAd = null;
        // Static ad state carried between tests is cleared here, including any failNextLoads count
        // left by the fallback test.
        MobileAds.failNextLoads = 0;
        // The activity starts last, once the files and ad state are in place.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void endPremium() {
        AdsSettings.isPremium = false;
    }

    @Test
    public void listsOnlyTheImagesThenRecoversTheSelectedOnesIntoTheImageFolder() throws Exception {
        ImageRecoverFragment screen = openAndPassTheRewardedDialog();
        java.util.List<?> items = screen.foundItems;
        // Compared as a set of paths: tiny.png, chart.json, broken.jpg and song.mp3 must all be
        // absent.
        Set<String> listed = items.stream().map(item -> ((FileItem) item).path).collect(Collectors.toSet());
        assertEquals(Set.of(photo.getPath(), picture.getPath()), listed);

        RecyclerView grid = screen.viewBinding.itemsRecycler;
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        // A long press on the first tile and a plain click on the second must together select both
        // images, since both copies are expected.
        grid.getChildAt(0).findViewById(R.id.item_image).performLongClick();
        grid.getChildAt(1).findViewById(R.id.item_image).performClick();
        await(RecoveryPaths.IMAGE_RECOVER_DIRECTORY::isDirectory);
        screen.viewBinding.recoverButton.performClick();
        File photoCopy = new File(RecoveryPaths.IMAGE_RECOVER_DIRECTORY, "Recovered_photo.png");
        File pictureCopy = new File(RecoveryPaths.IMAGE_RECOVER_DIRECTORY, "Recovered_picture.jpg");
        // The picture's copy is checked by length as well as existence, so the wait ends only when
        // it is fully written. The photo's copy is then compared byte for byte; mismatch returns
        // -1 when the files are identical.
        await(() -> photoCopy.exists() && pictureCopy.length() == picture.length());
        idle();
        assertTrue(Files.mismatch(photo.toPath(), photoCopy.toPath()) == -1);
        // After recovering, the adapter's selection must be empty.
        assertEquals(0, screen.itemsAdapter.getSelectedCount());
    }

    @Test
    public void failedRewardedAdFallsBackToTheInterstitialWhichUnlocksWhenDismissed() throws Exception {
        // The interstitial is requested before the screen opens, while failNextLoads is still 0.
        InterstitialAd.load(activity, "unit", new AdRequest.Builder().build(), new InterstitialLoadCallback());
        activity.getNavController().navigate(R.id.imageRecoverFragment);
        await(() -> destination() == R.id.nav_rewarded);
        // Set only after the dialog is up and just before the tap, so it acts on the load the tap
        // starts.
        MobileAds.failNextLoads = 1;
        clickInDialog(R.id.watch_ad);
        await(() -> destination() == R.id.imageRecoverFragment);
    }

    @Test
    public void premiumUserGetsNoRewardedDialog() throws Exception {
        AdsSettings.isPremium = true;
        activity.getNavController().navigate(R.id.imageRecoverFragment);
        ImageRecoverFragment screen = current();
        // Waits for the scan to finish. The destination must still be the screen itself, because
        // no dialog was pushed, and both images must be found.
        await(() -> !screen.isLoading);
        idle();
        assertEquals(R.id.imageRecoverFragment, destination());
        assertEquals(2, screen.foundItems.size());
    }

    private ImageRecoverFragment openAndPassTheRewardedDialog() throws Exception {
        activity.getNavController().navigate(R.id.imageRecoverFragment);
        await(() -> destination() == R.id.nav_rewarded);
        // from 0 marks this screen (the other recover screens pass 1 to 3). found must be 2, the
        // two valid images.
        assertEquals(0, activity.getNavController().getCurrentBackStackEntry().getArguments().getInt("from"));
        assertEquals(2, activity.getNavController().getCurrentBackStackEntry().getArguments().getInt("found"));
        clickInDialog(R.id.watch_ad);
        await(() -> destination() == R.id.imageRecoverFragment);
        return current();
    }

    private void clickInDialog(int id) {
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getFragments().get(1);
        dialog.requireDialog().findViewById(id).performClick();
    }

    private ImageRecoverFragment current() {
        idle();
        return (ImageRecoverFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments().get(0);
    }

    private int destination() {
        return activity.getNavController().getCurrentDestination().getId();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of 500 ms looper time plus a 50 ms sleep: 50 s of looper time and
        // about 5 s of real time.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void idle() {
        // 500 ms per step, five times TestLooper's step, so timers fall due in fewer rounds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static File image(File file, int size, String format) throws Exception {
        file.getParentFile().mkdirs();
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        // Seeded with the size, so each image has the same pixels on every run. Random pixels
        // compress poorly: the 64×64 images stay well above 1000 bytes, while the 2×2 one stays
        // far below.
        Random random = new Random(size);
        for (int x = 0; x < size; x++) {
            for (int y = 0; y < size; y++) image.setRGB(x, y, random.nextInt(0xFFFFFF));
        }
        // ImageIO.write returns false when no writer exists for the format name, so an unsupported
        // name fails here.
        assertTrue(ImageIO.write(image, format, file));
        return file;
    }

    private static void write(File file, int bytes) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[bytes]);
    }
}
