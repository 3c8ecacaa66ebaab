// Stands in for Firebase remote config: the body of setConfigSettingsAsync (stores the settings).
package callables;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.Callable;

import remoteconfig.RemoteConfig;

public final class ConfigCallable implements Callable<Void> {
    private final RemoteConfig remoteConfig;
    private final FirebaseRemoteConfigSettings settings;

    /** Kind 3 is the one the app uses: apply the settings. */
    public ConfigCallable(RemoteConfig remoteConfig, int kind, FirebaseRemoteConfigSettings settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.fetchHandler.settings.preferences.edit()
                .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds)
                .commit();
        return null;
    }
}
