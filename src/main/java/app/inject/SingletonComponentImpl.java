package app.inject;

import app.cache.CachingProvider;
import app.component.GeneratedComponent;
import app.provide.Provider;
import app.singleton.SingletonComponent;

import com.google.android.gms.internal.ads.zf;

public final class SingletonComponentImpl implements DefaultExecutor, SingletonComponent, dagger.hilt.android.internal.managers.d_2, GeneratedComponent {
  public Provider provider;

  public final zf module;

  public final SingletonComponentImpl self = this;

  /**
   * module is assigned first because DataStoreProvider.get() reads module through self. Building
   * the provider here does not call get().
   */
  public SingletonComponentImpl(zf _module) {
    this.module = _module;
    Provider dataStoreProvider = new DataStoreProvider(self);
    Object uninitialized = CachingProvider.UNINITIALIZED;
    // Wraps the provider unless it already is a caching one.
    this.provider = !(dataStoreProvider instanceof CachingProvider) ? new CachingProvider(dataStoreProvider) : dataStoreProvider;
  }
}
