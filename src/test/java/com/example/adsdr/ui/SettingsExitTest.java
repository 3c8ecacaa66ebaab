/*
 * Tests the settings screen and the exit dialog, starting from a home screen that is the root of
 * the back stack. It checks the intent each settings row starts, the web fallback for Rate, back
 * navigation, the exit dialog's two buttons, the native ad slot on settings and the review flow
 * after a recovered snackbar. @Before grants all-files access and goes to home. @After destroys
 * the activity and resets the static ad config and loader state the tests change. Helpers read the
 * nav host's child fragments to find the shown screen and the topmost dialog.
 */
package com.example.adsdr.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.List;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavOptions;

import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import com.example.adsdr.MainActivity;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.testing.FakeReviewManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import ads.AdsSettings;
import config.AdConfig;
import app.ads.NativeAdLoader;
import app.listeners.NavigateAction;

@RunWith(RobolectricTestRunner.class)
public class SettingsExitTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void startAtHome() {
        // Storage access is granted (the home screen asks for it first).
        ShadowEnvironment.addExternalDir("sdcard");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Home is the root of the back stack, as after the splash and onboarding.
        activity.getNavController().navigate(R.id.homeFragment, null, new NavOptions.Builder().setPopUpTo(R.id.startFragment, true).build());
        idle();
    }

    @After
    public void adsOff() {
        // Ends the activity, so its observers of the shared native-ad state go with it.
        controller.pause().stop().destroy();
        // These AdConfig and NativeAdLoader fields are static and outlive each test, so every
        // value a test may set is returned to its off value here.
        AdConfig.settingsBanner = AdConfig.nativeRemoteStrategy = AdConfig.nativeExit = 0;
        AdConfig.exitBanner = false;
        NativeAdLoader.loadingState.setValue(false);
    }

    private static void idle() {
        // Runs every task due at the current looper time without moving the clock forward, unlike
        // the timed idles in the other test classes.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment shown() {
        idle();
        // The nav host's primary navigation fragment is the current screen destination; dialog
        // destinations never become primary.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private DialogFragment topDialog() {
        idle();
        List<Fragment> shown = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getFragments();
        // Dialog destinations are added after the screen beneath them, so the last child fragment
        // is the topmost dialog. The cast fails if the top fragment is not a dialog.
        return (DialogFragment) shown.get(shown.size() - 1);
    }

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity returns the oldest started intent and removes it from
        // Robolectric's record, or returns null. Each row's check therefore sees only the intent
        // from its own click.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void settingsOpensFromHomeAndEachRowStartsItsIntent() {
        activity.findViewById(R.id.top_view).performClick();
        idle();
        assertEquals(R.id.settingsFragment, activity.getNavController().getCurrentDestination().getId());
        assertEquals("Version 1.0", ((TextView) activity.findViewById(R.id.app_vn_tv)).getText().toString());
        // Rate starts a market: link for this package directly. Feedback and share start a
        // chooser, so their real intents are read back from EXTRA_INTENT.
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()), click(R.id.rate_tv).getData());
        assertEquals(Intent.ACTION_SENDTO, ((Intent) click(R.id.feedback_tv).getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        assertTrue(((Intent) click(R.id.share_tv).getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + activity.getPackageName()));
        assertEquals(Intent.ACTION_VIEW, click(R.id.privacy_tv).getAction());
        // Language starts no activity. The premium row is checked only through the source it
        // stores in AdsSettings.
        assertNull(click(R.id.language_tv));
        click(R.id.premium_settings);
        assertEquals("settings", AdsSettings.source);
    }

    @Test
    public void rateWithoutAStoreAppOffersTheStorePageOnTheWeb() {
        activity.findViewById(R.id.top_view).performClick();
        idle();
        // The system's chooser is there; no app opens market: links.
        ComponentName chooserActivity = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(chooserActivity);
        IntentFilter chooser = new IntentFilter(Intent.ACTION_CHOOSER);
        chooser.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(chooserActivity, chooser);
        // With checkActivities(true), Robolectric's startActivity throws for intents no registered
        // activity resolves. The market: link therefore fails, only the chooser resolves, and Rate
        // must then offer the https store page inside a chooser.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()),
                ((Intent) click(R.id.rate_tv).getParcelableExtra(Intent.EXTRA_INTENT)).getData());
    }

    @Test
    public void screensWaitingForARunningNativeLoadStopWaitingWhenTheirViewGoes() throws Exception {
        AdConfig.settingsBanner = 2;
        NativeAdLoader.cachedAd = null;
        // A native load is marked running and no ad is cached, so settings has only the shared
        // loadingState to wait on. Two rounds of opening settings and going back must leave the
        // observer count where it started.
        NativeAdLoader.loadingState.setValue(true);
        int waiting = observers(NativeAdLoader.loadingState);
        for (int i = 0; i < 2; i++) {
            activity.findViewById(R.id.top_view).performClick();
            idle();
            activity.getOnBackPressedDispatcher().onBackPressed();
            idle();
        }
        assertEquals(waiting, observers(NativeAdLoader.loadingState));
    }

    private static int observers(LiveData<?> data) throws ReflectiveOperationException {
        // Read by reflection because LiveData's public API only reports whether it has observers,
        // not how many.
        Field field = LiveData.class.getDeclaredField("mObservers");
        field.setAccessible(true);
        return ((SafeIterableMap<?, ?>) field.get(data)).size();
    }

    @Test
    public void backFromSettingsReturnsHome() {
        activity.findViewById(R.id.top_view).performClick();
        idle();
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.homeFragment, activity.getNavController().getCurrentDestination().getId());
        // Back from settings pops to home and must not reach the exit path that finishes the
        // activity.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backOnHomeOpensTheExitDialogAndExitFinishesTheApp() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        DialogFragment exit = topDialog();
        assertEquals(R.id.nav_exit, activity.getNavController().getCurrentDestination().getId());
        // Not cancelable, so back presses and outside taps cannot close the dialog; only its own
        // buttons do.
        assertFalse(exit.isCancelable());
        exit.requireDialog().findViewById(R.id.exit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitDialogBackReturnsHomeWhereBackOnExploreStillGoesToDiscover() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        // The dialog's back button returns to home. The rest of the test checks that back on the
        // explore tab selects the discover tab and stays on home.
        topDialog().requireDialog().findViewById(R.id.back).performClick();
        idle();
        assertEquals(R.id.homeFragment, activity.getNavController().getCurrentDestination().getId());
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation);
        tabs.setSelectedItemId(R.id.explore);
        idle();
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.homeFragment, activity.getNavController().getCurrentDestination().getId());
        assertEquals(R.id.discover, tabs.getSelectedItemId());
    }

    @Test
    public void settingsNativeSlotShowsTheAdWhoseLoadWasRunning() {
        AdConfig.settingsBanner = 2;
        AdConfig.nativeRemoteStrategy = 1;
        NativeAdLoader.cachedAd = null;
        activity.findViewById(R.id.top_view).performClick();
        // The load starts only after settings is open, so the screen can get the ad only by
        // waiting for this running load. The slot's first child must then be a NativeAdView.
        new NativeAdLoader(activity).loadAd("unit");
        idle();
        FrameLayout slot = activity.findViewById(R.id.settings_native_container).findViewById(R.id.admob_native_container);
        assertTrue(slot.getChildAt(0) instanceof NativeAdView);
    }

    @Test
    public void reviewFlowRunsWhenTheRecoveredSnackbarCloses() {
        int[] launched = {0};
        // The fake counts review-flow launches. A one-element array lets the anonymous subclass
        // change the count.
        activity.setReviewManager(new FakeReviewManager(activity) {
            @Override
            public Task<Void> launchReviewFlow(Activity host, ReviewInfo info) {
                launched[0]++;
                return super.launchReviewFlow(host, info);
            }
        });
        activity.getNavController().navigate(R.id.imageSavedFragment);
        Fragment saved = shown();
        Snackbar bar = Snackbar.make(saved.requireView(), "Recovered", Snackbar.LENGTH_SHORT);
        // NavigateAction(6, saved) is attached as the snackbar's callback. The review must not
        // launch while the snackbar shows and must launch exactly once after dismiss().
        bar.addCallback(new NavigateAction(6, saved));
        bar.show();
        idle();
        assertEquals(0, launched[0]);
        bar.dismiss();
        idle();
        assertEquals(1, launched[0]);
    }
}
