/*
 * Base activity that owns the Hilt activity component and supplies the default view model factory.
 * The component manager is created lazily on the first generatedComponent call.
 * getDefaultViewModelProviderFactory reaches the same component through EntryPoints, which calls
 * generatedComponent on this activity, so that path depends on the lazy creation too.
 */
package app.inject;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.base.ContextListener;
import dagger.hilt.internal.GeneratedComponentManager;
import app.util.SharedHolder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import app.viewmodel.ViewModelFactoryEntryPoint;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.EntryPoints;


import java.util.Objects;
import java.util.Set;

public abstract class HiltBaseActivity extends BaseActivity implements GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public HiltBaseActivity() {
        super();
        this.addContextListener(new ContextListener(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check stops two threads from each making a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Made once and reused; a missing intent gives the factory no default arguments.
        if (this.defaultFactory == null) {
            this.defaultFactory = new SavedStateViewModelFactory(getApplication(), this, getIntent() != null ? getIntent().getExtras() : null);
        }
        SavedStateViewModelFactory factory = this.defaultFactory;
        // The entry point is cast to ViewModelComponentImpl, so the activity component must be
        // that class.
        SharedHolder holder =
                ((ViewModelComponentImpl) (ViewModelFactoryEntryPoint) EntryPoints.get(this, ViewModelFactoryEntryPoint.class)).factoryHolder();
        return new HiltViewModelFactory(
                (Set) holder.first, Objects.requireNonNull(factory), (ViewModelComponentBuilder) holder.second);
    }
}
