package com.example.adsdr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.navigation.NavDestination;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app in Robolectric: MyApp and MainActivity from the manifest, then the main looper runs
 * for -Dstart.seconds (default 5) of virtual time; each view named in -Dstart.taps (visible text or id
 * name, comma-separated) is tapped, with 3 s after each. Prints the destination and the visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idleFor(Duration.ofSeconds(Long.getLong("start.seconds", 5)));
        for (String tap : System.getProperty("start.taps", "").split(",")) {
            if (tap.trim().isEmpty()) continue;
            View view = find(screen(activity), tap.trim());
            System.out.println(view == null ? "No view to tap: " + tap.trim() : "Tapped: " + tap.trim());
            if (view != null) view.performClick();
            looper.idleFor(Duration.ofSeconds(3));
        }
        NavDestination destination = activity.getNavController().getCurrentDestination();
        System.out.println("Destination: " + destination.getLabel() + " ("
                + activity.getResources().getResourceEntryName(destination.getId()) + ")");
        print(screen(activity));
    }

    private static View screen(MainActivity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    private static View find(View view, String name) {
        if (view.isShown() && (view instanceof TextView && name.equalsIgnoreCase(String.valueOf(((TextView) view).getText()))
                || view.getId() > 0 && name.equals(entryName(view)))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String entryName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException unnamed) {
            return "";
        }
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
