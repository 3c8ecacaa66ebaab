/*
 * Application base that owns the singleton component manager and creates the component once,
 * before the rest of onCreate runs.
 */
package app.inject;

import dagger.hilt.internal.GeneratedComponentManager;
import app.platforminfo.SharedRegistry;

import com.example.adsdr.MyApp;

public abstract class HiltBaseApplication
        extends android.app.Application
        implements GeneratedComponentManager {

    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
            new dagger.hilt.android.internal.managers.ApplicationComponentManager(
                    new SharedRegistry(this));

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag keeps a repeated onCreate call from redoing this work. The cast to MyApp throws
        // unless the running application is that class.
        if (!injected) {
            injected = true;
            AppInjector component = (AppInjector) generatedComponent();
            MyApp app = (MyApp) this;
            component.getClass();
        }
        super.onCreate();
    }
}
