/*
 * Creates the app's singleton dependency component on demand, wrapping the stored Application in
 * Hilt's ApplicationContextModule.
 */
package app.platforminfo;

import android.app.Application;
import app.inject.SingletonComponentImpl;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/** Supplies the application's singleton component to Hilt's ApplicationComponentManager. */
public final class SharedRegistry implements ComponentSupplier {
    public final Application application;

    public SharedRegistry(Application application) {
        this.application = application;
    }

    @Override
    public Object get() {
        // Every get call builds a new component instance; nothing here caches it.
        return new SingletonComponentImpl(new ApplicationContextModule(application));
    }
}
