/*
 * Checks under Robolectric how AdState.showInterstitial reports back to its caller, both after a
 * loaded ad is shown and closed and after a failed load. Each test drives the main looper by hand,
 * so load callbacks and posted work run at known points.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.AdState;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class InterstitialGateTest {
    private final List<String> heard = new ArrayList<>();

    @org.junit.Before
    public void reset() {
        AdState.interstitialAd = null;
        AdState.isLoading = false;
        MobileAds.failNextLoads = 0;
    }

    private void show(FragmentActivity activity) {
        AdState.showInterstitial(activity, 0, false, "unit", result -> { heard.add(result); return Unit.INSTANCE; });
        // Advances the main looper two seconds, so work that the show posts with a delay also
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void loadedInterstitialIsShownThenTheCallerMovesOn() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InterstitialAd.load(activity, "unit", new AdRequest.Builder().build(), new InterstitialLoadCallback());
        // Runs the load callback, which must leave an ad in AdState.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(AdState.interstitialAd);
        show(activity);
        assertEquals(List.of("impression", "dismiss"), heard);
        assertTrue(AdState.lastShownTime > 0);
    }

    @Test
    public void failedLoadLetsTheCallerMoveOnAtOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MobileAds.failNextLoads = 2;
        InterstitialAd.load(activity, "unit", new AdRequest.Builder().build(), new InterstitialLoadCallback());
        shadowOf(Looper.getMainLooper()).idle();
        show(activity);
        // Exactly one report names the failure, with no impression before it.
        assertEquals(1, heard.size());
        assertTrue(heard.get(0).contains("fail"));
    }
}
