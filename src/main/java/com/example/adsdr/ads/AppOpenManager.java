/*
 * Shows an app-open ad each time the app process comes to the foreground. Activity lifecycle
 * callbacks keep track of the current non-ad activity, which is used both to host the ad and to
 * look up the ad unit id. On ON_START the manager shows the ad it holds when one is ready.
 * Otherwise it asks loadAd for a new one. The load and full-screen callbacks are given this
 * manager, and isShowingAd is static, so it is shared by every instance.
 */
package com.example.adsdr.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AppOpenLoadCallback;
import app.ads.AppOpenFullScreenCallback;

import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import com.example.adsdr.MainActivity;
import com.example.adsdr.MyApp;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import config.AdConfig;

import java.util.Date;



import ads.AdsSettings;


public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public final MyApp application;
    /**
     * The last started, resumed or paused activity other than the ad's own activity. It is null
     * before any activity starts and after any activity is destroyed.
     */
    public Activity currentActivity;
    public AppOpenAd appOpenAd = null;
    public boolean isLoadingAd = false;
    public static boolean isShowingAd = false;
    public View contentView = null;
    public Activity pendingActivity = null;
    /**
     * Time in epoch milliseconds that isAdAvailable measures from.
     */
    public long loadTime = 0;
    public AppOpenLoadCallback loadCallback;

    public AppOpenManager(MyApp application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        // Hooks into both activity-level callbacks and the process-level lifecycle, which gives
        // onStart.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    // Load an ad
    public final void loadAd() {
        // Nothing loads if ads are removed, appOpenRemoteStrategy is 0, a load is already running, or a
        // fresh ad is held. isLoadingAd is set before the request so repeated calls don't start a
        // second one.
        if (!AdsSettings.isPremium) {
            if (AdConfig.appOpenRemoteStrategy != 0 && !isLoadingAd && !isAdAvailable()) {
                isLoadingAd = true;
                // A new callback is made for each load and kept in a field.
                loadCallback = new AppOpenLoadCallback(this);
                try {
                    AdRequest.Builder paramsBuilder = new AdRequest.Builder();
                    AdRequest adRequestParams = paramsBuilder.build();
                    AppOpenAd.load(application, currentActivity.getString(R.string.app_open_id), adRequestParams, loadCallback);
                } catch (Exception e) {
                    // Any failure building or sending the request, including a null
                    // currentActivity, is logged and ends this load, so a later call can try again.
                    Log.i("AppOpenManager", "fetchAd: $e", e);
                    isLoadingAd = false;
                }
            }
        }
    }

    // A loaded ad counts as available for four hours
    public final boolean isAdAvailable() {
        // Take an ad loaded at time t. At t plus 3h59m the elapsed time is 14,340,000 ms, which is
        // below 14,400,000, so the ad is available. At exactly t plus 4h the check fails.
        return appOpenAd != null && ((new Date().getTime() - loadTime) < 14400000L);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Clears the reference whatever activity is destroyed. The next start, resume or pause
        // sets it again.
        currentActivity = null;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // The ad's own activity is skipped, so it never becomes the host for later loads or shows.
        if (!activity.getLocalClassName().equals("com.google.android.gms.ads.AdActivity")) {
            currentActivity = activity;
        }

    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if (!activity.getLocalClassName().equals("com.google.android.gms.ads.AdActivity")) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (!activity.getLocalClassName().equals("com.google.android.gms.ads.AdActivity")) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    /**
     * Runs when the whole process moves to the foreground, not on each activity start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        if (!AdsSettings.isPremium) {
            if (!AdsSettings.isPremium && MainActivity.enabled) {
                Log.d("AppOpenManager", "is ad available " + isAdAvailable());
                // Shows the ad only under strategy 1, when no ad is already showing and the held
                // ad is under four hours old.
                if (AdConfig.appOpenRemoteStrategy == 1 && !isShowingAd && isAdAvailable()) {
                    Log.d("AppOpenManager", "Will show ad.");
                    AppOpenFullScreenCallback appOpenFullScreenCallback = new AppOpenFullScreenCallback(this);
                    AppOpenAd ad = appOpenAd;
                    ad.setFullScreenContentCallback(appOpenFullScreenCallback);
                    // Setting this before show keeps a second ON_START from showing the ad again
                    // while the first one is still up.
                    isShowingAd = true;
                    Activity activity = currentActivity;
                    ad.show(activity);
                } else {
                    Log.d("AppOpenManager", "Can not show ad.");
                    // loadAd does its own checks, so calling it here does nothing when a load is
                    // already running or a fresh ad is held.
                    loadAd();
                }
            }
        }
        Log.d("AppOpenManager", "onStart");
    }
}
