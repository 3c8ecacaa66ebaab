/*
 * Returns a new RetainedLifecycleImpl on every get; any reuse comes from the caller's caching
 * wrapper.
 */
package app.inject;

import javax.inject.Provider;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class ViewModelModuleProvider implements Provider {
  @Override
  public Object get() {
    return new RetainedLifecycleImpl();
  }
}
