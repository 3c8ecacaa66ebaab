// Stands in for Firebase remote config: FirebaseRemoteConfigSettings and its Builder in one class.
package androidx.emoji2.text;

import configfetch.FetchHandler;

public final class y_2 {
    /** Minimum fetch interval in seconds. */
    public long b = FetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL;

    /** A builder. */
    public y_2() {
    }

    /** The settings built from a builder. */
    public y_2(y_2 builder) {
        this.b = builder.b;
    }
}
