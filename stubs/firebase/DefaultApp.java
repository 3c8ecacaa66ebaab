// Stands in for Firebase (FirebaseApp): the default app of the process and its components.
package firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import remoteconfig.RemoteConfigProvider;

public final class DefaultApp {
    private static DefaultApp defaultApp;

    /** Components by type; remote config is the one the app asks for. */
    public final Map<Class<?>, Object> components = new HashMap<>();
    private final Context context;

    private DefaultApp(Context context) {
        this.context = context;
        components.put(RemoteConfigProvider.class, new RemoteConfigProvider(context));
    }

    /** Made once per application: a new Application (a new process) gets a new default app. */
    public static synchronized DefaultApp initialize(Context context) {
        Context app = context.getApplicationContext();
        if (defaultApp == null || defaultApp.context != app) {
            defaultApp = new DefaultApp(app);
        }
        return defaultApp;
    }

    public static synchronized DefaultApp getDefault() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Call DefaultApp.initialize(Context) first.");
        }
        return defaultApp;
    }

    /** The default app is never deleted, so it is always active. */
    public void ensureActive() {
    }
}
