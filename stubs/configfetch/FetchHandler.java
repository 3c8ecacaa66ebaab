// Stands in for Firebase remote config: the fetch handler (settings, headers, token, fetched values).
package configfetch;

import configcache.ConfigCache;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class FetchHandler {
    /** Twelve hours, in seconds. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL = 12 * 60 * 60;

    public final FetchSettings settings;
    public final Map<String, String> customHeaders = new HashMap<>();
    public final TokenProvider tokenProvider = new TokenProvider();
    public final Executor executor;
    /** Where a fetch puts the values it brings. */
    public final ConfigCache fetchedCache;

    public FetchHandler(FetchSettings settings, Executor executor, ConfigCache fetchedCache) {
        this.settings = settings;
        this.executor = executor;
        this.fetchedCache = fetchedCache;
    }
}
