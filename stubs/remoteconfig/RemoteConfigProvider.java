// Stands in for Firebase remote config: the component that holds the default app's remote config.
package remoteconfig;

import android.content.Context;

public final class RemoteConfigProvider {
    private final RemoteConfig remoteConfig;

    public RemoteConfigProvider(Context context) {
        remoteConfig = new RemoteConfig(context);
    }

    public RemoteConfig getRemoteConfig() {
        return remoteConfig;
    }
}
