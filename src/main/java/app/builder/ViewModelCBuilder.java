/*
 * Hilt calls savedStateHandle and viewModelLifecycle on this builder, then build. Both setters
 * keep nothing and return the same builder. build therefore needs only the singleton and
 * activity-retained components given at construction, and it passes both to ViewModelSuppliers.
 */
package app.builder;

import androidx.lifecycle.SavedStateHandle;
import app.inject.ActivityRetainedComponentImpl;
import app.inject.SingletonComponentImpl;
import app.inject.ViewModelSuppliers;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/** Builds the view-model component; the view models take neither the handle nor the lifecycle. */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final SingletonComponentImpl singletonC;
    public final ActivityRetainedComponentImpl activityRetainedC;

    public ViewModelCBuilder(SingletonComponentImpl singletonC, ActivityRetainedComponentImpl activityRetainedC) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Each call returns a new ViewModelSuppliers over the same two parent components.
        return new ViewModelSuppliers(singletonC, activityRetainedC);
    }
}
