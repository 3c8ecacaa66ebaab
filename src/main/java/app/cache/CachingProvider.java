/*
 * Wraps any provider in DoubleCheck, so get builds the value on its first call and returns that
 * same instance afterwards, across threads too.
 */
package app.cache;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/** A provider that builds its value once (Dagger's DoubleCheck). */
public final class CachingProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();
    private final Provider delegate;

    public CachingProvider(Provider provider) {
        this.delegate = DoubleCheck.provider(provider);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
