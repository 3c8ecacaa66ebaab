/*
 * Starts the app's ads and Firebase services when the process's Application is created. onCreate
 * registers the app-open ad manager, initializes the default Firebase app, then runs
 * initRemoteConfig and obtains the analytics instance. initRemoteConfig configures Remote Config
 * in three steps: it sets the fetch settings, stores defaults parsed from an XML resource, and
 * starts a fetch whose result goes to RemoteConfigHandler. Each step only starts its task and does
 * not wait for the one before it.
 */
package com.example.adsdr;

import kotlin.jvm.internal.Intrinsics;
import app.inject.HiltBaseApplication;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;


import callables.ConfigCallable;

import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import com.example.adsdr.ads.AppOpenManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import app.inject.RemoteConfigHandler;

import configfetch.ConfigSnapshot;
import configfetch.FetchSettings;
import continuations.ConfigContinuation;
import executors.DirectExecutor;
import firebase.DefaultApp;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import remoteconfig.RemoteConfig;

import com.google.android.gms.tasks.Task;

public final class MyApp extends HiltBaseApplication {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Must run after DefaultApp.initialize, since it reads the default app and its Remote Config
     * component.
     */
    public static void initRemoteConfig() {
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;

        DefaultApp firebaseApp = DefaultApp.getDefault();
        firebaseApp.ensureActive();


        // Reaches the Remote Config instance through the component registry of the default app.
        RemoteConfig remoteConfig = ((remoteconfig.RemoteConfigProvider) firebaseApp.components.get(remoteconfig.RemoteConfigProvider.class)).getRemoteConfig();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");

        FirebaseRemoteConfigSettings settingsBuilder = new FirebaseRemoteConfigSettings();
        settingsBuilder.minimumFetchIntervalInSeconds = 60;
        FirebaseRemoteConfigSettings remoteConfigSettings = new FirebaseRemoteConfigSettings(settingsBuilder);
        // The settings object is handed to a callable together with the config instance and the
        // value 3.
        ConfigCallable remoteConfigComponent = new ConfigCallable(remoteConfig, 3, remoteConfigSettings);
        Executor executor = remoteConfig.executor;
        // Tasks.call runs the callable on the Remote Config executor and returns at once. The
        // returned task is not kept, so a failure while applying the settings is not seen here.
        com.google.android.gms.tasks.Tasks.call(executor, remoteConfigComponent);

        // Set default XML
        Context context = remoteConfig.context;
        // Collects key/value pairs from the defaults XML. A key that appears in two entries keeps
        // the later value.
        HashMap<String, String> defaultsMap = new HashMap<>();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser parser = resources.getXml(R.xml.remote_config_default);
                int event = parser.getEventType();

                String currKey = null;
                String currTag = null;
                String currValue = null;
                // Works as a small state machine. Take
                // <entry><key>a</key><value>b</value></entry>: the key start tag sets currTag to
                // "key", its text sets currKey to "a", and the value text sets currValue to "b".
                // The entry end tag then stores a=b and resets both.
                while (event != XmlPullParser.END_DOCUMENT) {
                    if (event == XmlPullParser.START_TAG) {
                        currTag = parser.getName();
                    } else if (event == XmlPullParser.END_TAG) {
                        if (parser.getName().equals("entry")) {
                            if (currKey != null && currValue != null) {
                                defaultsMap.put(currKey, currValue);
                            } else {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            currKey = null;
                            currValue = null;
                        }
                        // Clearing the tag on every end tag means any text after a closing tag is
                        // ignored rather than taken as part of that tag.
                        currTag = null;
                    } else if (event == XmlPullParser.TEXT) {
                        if (currTag != null) {
                            switch (currTag) {
                                case "key":
                                    currKey = parser.getText();
                                    break;
                                case "value":
                                    currValue = parser.getText();
                                    break;
                                default:
                                    // Text inside any tag other than key or value, entry included,
                                    // only logs this warning.
                                    Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                                    break;
                            }
                        }
                    }
                    event = parser.next();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // A parse error stops reading, but the pairs gathered before it are still stored as
            // defaults below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }

        try {
            ConfigSnapshot defaultConfigs =
                    new ConfigSnapshot(
                            new JSONObject(defaultsMap),
                            ConfigSnapshot.DEFAULT_FETCH_TIME,
                            new JSONArray(),
                            new JSONObject(),
                            0L);
            // Writes the defaults snapshot to the defaults store and chains continuation 7 on the
            // direct executor. The resulting task is not kept.
            remoteConfig.defaultsStore.put(defaultConfigs).onSuccessTask(directExecutor, new ConfigContinuation(7));
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            com.google.android.gms.tasks.Tasks.forResult(null);
        }


        configfetch.FetchHandler configFetchHandler = remoteConfig.fetchHandler;
        FetchSettings fetchSettings = configFetchHandler.settings;
        // Reads the stored minimum fetch interval from preferences and falls back to the handler's
        // default constant when the key is absent.
        long minimumFetchInterval = fetchSettings.preferences.getLong("minimum_fetch_interval_in_seconds", configfetch.FetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL);
        // The handler's headers are copied, so adding the fetch-type header does not change the
        // handler's own map.
        HashMap<String, String> customHeaders = new HashMap<>(configFetchHandler.customHeaders);
        customHeaders.put("X-Firebase-RC-Fetch-Type", "BASE/1");

        // A token is requested first, and the fetch runs as its continuation on the handler's
        // executor.
        Task fetch = configFetchHandler.tokenProvider.requestToken()
                .continueWithTask(configFetchHandler.executor, new fetchtasks.FetchContinuation(configFetchHandler, minimumFetchInterval, customHeaders));

        Task fetchTask = fetch
                .onSuccessTask(directExecutor, new ConfigContinuation(8));


        // RemoteConfigHandler runs on success on the Remote Config executor. A second instance is
        // attached as a completion listener, so it is called whether the fetch succeeds or fails.
        fetchTask
                .onSuccessTask(executor, new RemoteConfigHandler(remoteConfig))
                .addOnCompleteListener(new RemoteConfigHandler(remoteConfig));

    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // The manager registers itself for lifecycle events in its constructor, so no reference
        // needs to be kept here.
        new AppOpenManager(this);

        try {

            // Has to come before initRemoteConfig, which calls DefaultApp.getDefault.
            DefaultApp.initialize(this);

            initRemoteConfig();

            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(this)");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
