/*
 * Handles task completions for one RemoteConfig instance: committing an activation, copying
 * fetched values into static ad settings, and combining two cache reads into one task. then(Task)
 * returns activation success as a Boolean, the same result type that onComplete casts its task
 * result to. then(Object) waits until both cache reads have finished, successfully or not, then
 * schedules a TaskLambda on the config's executor. All shared state lives in the RemoteConfig
 * caches and in the AdConfig static fields.
 */
package app.inject;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import com.google.android.gms.tasks.Tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;


import abtesting.AbtException;

import org.json.JSONArray;
import org.json.JSONException;

import remoteconfig.RemoteConfig;

import configcache.ConfigCache;
import configfetch.ConfigSnapshot;
import configcache.ConfigStorage;

import config.AdConfig;

/**
 * One handler serves three callbacks on the same RemoteConfig: activation (then(Task)), applying
 * values (onComplete) and the combined cache read (then(Object)).
 */
public final class RemoteConfigHandler implements Continuation, OnCompleteListener, SuccessContinuation {
    /**
     * The config whose caches, A/B testing component and executor all three callbacks use.
     */
    public final RemoteConfig this$0;

    public RemoteConfigHandler(RemoteConfig remoteConfig) {
        this.this$0 = remoteConfig;
    }

    // After a successful activation the fetched cache is cleared and the experiments are passed on.
    @Override
    public final Object then(Task task) {
        // Stays false when activation failed, so the returned value tells the caller whether
        // anything was applied.
        boolean z = false;
        RemoteConfig remoteConfig = this.this$0;
        remoteConfig.getClass();
        if (task.isSuccessful()) {
            ConfigCache fetchedCache = remoteConfig.fetchedCache;
            synchronized (fetchedCache) {
                // The cached task is replaced with one completed with null, under the cache's
                // monitor so other threads do not see it mid-update.
                fetchedCache.cachedTask = Tasks.forResult(null);
            }
            ConfigStorage storage = fetchedCache.storage;
            synchronized (storage) {
                // Deletes the persisted fetched-config file from app-private storage while holding
                // the storage lock.
                storage.context.deleteFile(storage.fileName);
            }
            // A null snapshot still counts as success below; only the experiment update is
            // skipped, and an error is logged.
            if (task.getResult() != null) {
                JSONArray experiments = ((ConfigSnapshot) task.getResult()).experiments;
                // Experiments are replaced only when an A/B testing component exists. Failures
                // there are logged and do not turn the result false.
                if (remoteConfig.abTesting != null) {
                    try {
                        remoteConfig.abTesting.replaceExperiments(RemoteConfig.parseExperiments(experiments));
                    } catch (AbtException e) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                    } catch (JSONException e2) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e2);
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            z = true;
        }
        return z;
    }

    @Override
    public final void onComplete(Task task) {
        RemoteConfig mFirebaseRemoteConfig = this.this$0;
        Intrinsics.checkNotNullParameter(mFirebaseRemoteConfig, "$mFirebaseRemoteConfig");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            Boolean bool = (Boolean) task.getResult();
            // Each long is narrowed to int with a plain cast, so values above Integer.MAX_VALUE
            // wrap; for example 4294967297 becomes 1.
            AdConfig.nativeRemoteStrategy = (int) mFirebaseRemoteConfig.getLong("native_remote_strategy");
            mFirebaseRemoteConfig.getLong("native_permission");
            AdConfig.nativeOnboarding = (int) mFirebaseRemoteConfig.getLong("native_onboarding");
            AdConfig.nativeHome = (int) mFirebaseRemoteConfig.getLong("native_home");
            AdConfig.nativeExit = (int) mFirebaseRemoteConfig.getLong("native_exit");
            AdConfig.nativeSaved = (int) mFirebaseRemoteConfig.getLong("native_saved");
            AdConfig.interstitialRemoteStrategy = (int) mFirebaseRemoteConfig.getLong("interstitial_remote_strategy");
            AdConfig.appOpenRemoteStrategy = (int) mFirebaseRemoteConfig.getLong("app_open_remote_strategy");
            mFirebaseRemoteConfig.getLong("banner_remote_strategy");
            mFirebaseRemoteConfig.getLong("onboarding_native_type");
            mFirebaseRemoteConfig.getLong("home_native_type");
            AdConfig.savedNativeType = (int) mFirebaseRemoteConfig.getLong("saved_native_type");
            AdConfig.interstitialAdCapping = (int) mFirebaseRemoteConfig.getLong("interstitial_ad_capping");
            // Boolean flags are read with getBoolean and stored unchanged.
            AdConfig.splashInterstitialToggle = mFirebaseRemoteConfig.getBoolean("splash_interstitial_toggle");
            AdConfig.onboardingNative = (int) mFirebaseRemoteConfig.getLong("onboarding_native");
            AdConfig.homeNative = (int) mFirebaseRemoteConfig.getLong("home_native");
            AdConfig.innerInterstitials = mFirebaseRemoteConfig.getBoolean("inner_interstitials");
            AdConfig.settingsBanner = (int) mFirebaseRemoteConfig.getLong("settings_banner");
            AdConfig.exitBanner = mFirebaseRemoteConfig.getBoolean("exit_banner");
            // Logs the applied capping value, for example "remoteConfig: 3" when the key holds 3.
            StringBuilder sb = new StringBuilder("remoteConfig: ");
            sb.append(AdConfig.interstitialAdCapping);
            Log.d("interstitial_ad_log", sb.toString());
            return;
        }
        // On failure every AdConfig field keeps the value it held before.
        Log.d("REMOTE_TAG", "Failed");
    }

    @Override
    public final Task then(Object obj) {
        RemoteConfig remoteConfig = this.this$0;
        // Both cache reads start before any waiting, so they run concurrently.
        Task configTask = remoteConfig.fetchedCache.get();
        Task abtTask = remoteConfig.activatedCache.get();
        // whenAllComplete completes even when one of the reads fails, which leaves each task's
        // outcome for TaskLambda to inspect.
        Task combined = Tasks.whenAllComplete(configTask, abtTask);
        TaskLambda lambda = new TaskLambda(this.this$0, configTask, abtTask, 6);
        // The continuation runs on the config's executor, and the task it returns becomes this
        // method's result. The incoming argument is not used.
        return combined.continueWithTask(remoteConfig.executor, lambda);
    }
}
