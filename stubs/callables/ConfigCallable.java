// Stands in for Firebase remote config: the body of setConfigSettingsAsync (stores the settings).
package callables;

import androidx.emoji2.text.y_2;

import java.util.concurrent.Callable;

import remoteconfig.RemoteConfig;

public final class ConfigCallable implements Callable<Void> {
    private final RemoteConfig remoteConfig;
    private final y_2 settings;

    /** Kind 3 is the one the app uses: apply the settings. */
    public ConfigCallable(RemoteConfig remoteConfig, int kind, y_2 settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.fetchHandler.settings.preferences.edit()
                .putLong("minimum_fetch_interval_in_seconds", settings.b)
                .commit();
        return null;
    }
}
