/*
 * Component that outlives configuration changes: it hands out the activity component builder and
 * the retained lifecycle. Its builder ignores the activity passed in and always makes a
 * ViewModelComponentImpl that shares this object and the singleton component. The lifecycle comes
 * from a provider that the constructor wraps once.
 */
package app.inject;

import app.cache.CachingProvider;
import dagger.hilt.internal.GeneratedComponent;
import javax.inject.Provider;
import android.app.Activity;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
  public Provider provider;

  public final SingletonComponentImpl singletonC;

  /**
   * Needed inside the anonymous builder below, because there this refers to the builder rather
   * than to the component.
   */
  public final ActivityRetainedComponentImpl self = this;

  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonC) {
    this.singletonC = singletonC;
    Provider lifecycleProvider = new ViewModelModuleProvider();
    Object uninitialized = CachingProvider.UNINITIALIZED;
    // Wraps the provider unless it already is a caching one.
    this.provider = !(lifecycleProvider instanceof CachingProvider) ? new CachingProvider(lifecycleProvider) : lifecycleProvider;
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder() {
      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        return this;
      }

      @Override
      public dagger.hilt.android.components.ActivityComponent build() {
        return new ViewModelComponentImpl(singletonC, self);
      }
    };
  }

  /**
   * Casts whatever the provider yields; the unwrapped source is ViewModelModuleProvider, which
   * makes RetainedLifecycleImpl objects.
   */
  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle) provider.get();
  }
}
