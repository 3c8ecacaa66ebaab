package app.inject;

import app.cache.CachingProvider;
import app.component.GeneratedComponent;
import app.provide.Provider;
import app.retained.RetainedComponent;

public final class ActivityRetainedComponentImpl implements RetainedComponent, dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.f_2, GeneratedComponent {
  public Provider provider;

  public final SingletonComponentImpl singletonC;

  public final ActivityRetainedComponentImpl self = this;

  /**
   * Each retained component gets its own wrapped provider. Repeated get() calls therefore go
   * through this component's CachingProvider, not a bare provider.
   */
  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonC) {
    this.singletonC = singletonC;
    Provider lifecycleProvider = new ViewModelModuleProvider();
    Object uninitialized = CachingProvider.UNINITIALIZED;
    // Wraps the provider unless it already is a caching one.
    this.provider = !(lifecycleProvider instanceof CachingProvider) ? new CachingProvider(lifecycleProvider) : lifecycleProvider;
  }

}
