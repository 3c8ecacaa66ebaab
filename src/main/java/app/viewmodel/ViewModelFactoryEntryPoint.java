/*
 * Exposes one accessor that returns both factory inputs together as a SharedHolder.
 */
package app.viewmodel;

import app.util.SharedHolder;

/** The activity component's entry point for its view-model keys and component builder. */
public interface ViewModelFactoryEntryPoint {
    SharedHolder factoryHolder();
}
