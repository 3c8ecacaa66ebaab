// Stands in for Firebase remote config: FirebaseRemoteConfigSettings and its Builder in one class.
package com.google.firebase.remoteconfig;

import configfetch.FetchHandler;

public final class FirebaseRemoteConfigSettings {
    /** Minimum fetch interval in seconds. */
    public long minimumFetchIntervalInSeconds = FetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL;

    /** A builder. */
    public FirebaseRemoteConfigSettings() {
    }

    /** The settings built from a builder. */
    public FirebaseRemoteConfigSettings(FirebaseRemoteConfigSettings builder) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }
}
