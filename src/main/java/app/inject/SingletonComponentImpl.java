/*
 * Application-wide component that keeps the context module, a cached preferences DataStore
 * provider and the builder for activity-retained components. Its builder ignores the saved state
 * holder and always makes an ActivityRetainedComponentImpl around this object, so every retained
 * component shares the same singleton state.
 */
package app.inject;

import app.cache.CachingProvider;
import dagger.hilt.internal.GeneratedComponent;
import javax.inject.Provider;
import dagger.hilt.components.SingletonComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import java.util.Collections;
import java.util.Set;

public final class SingletonComponentImpl implements AppInjector, SingletonComponent, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
  public Provider provider;

  public final ApplicationContextModule module;

  /**
   * Field initializers run before the constructor body, so self is already set when it is handed
   * to DataStoreProvider. The anonymous builder also needs it, because there this is the builder.
   */
  public final SingletonComponentImpl self = this;

  public SingletonComponentImpl(ApplicationContextModule _module) {
    this.module = _module;
    Provider dataStoreProvider = new DataStoreProvider(self);
    Object uninitialized = CachingProvider.UNINITIALIZED;
    // Wraps the provider unless it already is a caching one.
    this.provider = !(dataStoreProvider instanceof CachingProvider) ? new CachingProvider(dataStoreProvider) : dataStoreProvider;
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder() {
      @Override
      public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        return this;
      }

      @Override
      public dagger.hilt.android.components.ActivityRetainedComponent build() {
        return new ActivityRetainedComponentImpl(self);
      }
    };
  }

  /**
   * Contributes no values to the flag set that Hilt's fragment context fix reads.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.emptySet();
  }
}
