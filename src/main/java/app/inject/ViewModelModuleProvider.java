package app.inject;

import app.provide.Provider;
import app.viewmodel.RetainedLifecycle;

public final class ViewModelModuleProvider implements Provider {
  @Override
  public Object get() {
    // Returns a new RetainedLifecycle on each call. ActivityRetainedComponentImpl wraps this
    // provider in CachingProvider.
    return new RetainedLifecycle();
  }
}
