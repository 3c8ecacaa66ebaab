package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.AdsSettings;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class NativeSlotTest {
    @Test
    public void slotShowsTheLoadedNativeAdView() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConstraintLayout slot = new ConstraintLayout(activity);
        FrameLayout frame = new FrameLayout(activity);
        int[] stored = {0};
        new NativeAdLoader(activity).loadNativeAdInto(slot, frame, 120, "unit", 0, false, (ad, text) -> { stored[0]++; return Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(frame.getChildAt(0) instanceof NativeAdView);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertEquals(1, stored[0]);
    }

    @Test
    public void premiumHidesTheSlot() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConstraintLayout slot = new ConstraintLayout(activity);
        AdsSettings.isPremium = true;
        NativeAdLoader.showNativeAdDefault(new NativeAdLoader(activity), 1, slot, new FrameLayout(activity), 120, "unit", 0, (ad, text) -> Unit.INSTANCE);
        AdsSettings.isPremium = false;
        assertEquals(View.GONE, slot.getVisibility());
    }
}
