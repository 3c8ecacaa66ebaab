/*
 * Immutable two-value holder whose untyped fields the consumer must cast to their expected types.
 */
package app.util;

/** A pair: the view-model keys and the view-model component builder that HiltViewModelFactory takes. */
public final class SharedHolder {
    public final Object first;
    public final Object second;

    public SharedHolder(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
    }
}
