// Stands in for Firebase remote config: the fetch itself, run once the token request is done.
// No server can be reached: the fetched template holds no values.
package fetchtasks;

import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configfetch.ConfigSnapshot;
import configfetch.FetchHandler;

import java.util.Date;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A failed token request fails the fetch; otherwise an empty container goes to the fetched cache,
 * and unlike Firebase the minimum interval is only logged, never throttling.
 */
public final class FetchContinuation implements Continuation<String, Task<ConfigSnapshot>> {
    private final FetchHandler handler;
    private final long minimumFetchInterval;
    private final Map<String, String> headers;

    public FetchContinuation(FetchHandler handler, long minimumFetchInterval, Map<String, String> headers) {
        this.handler = handler;
        this.minimumFetchInterval = minimumFetchInterval;
        this.headers = headers;
    }

    @Override
    public Task<ConfigSnapshot> then(Task<String> tokenTask) throws JSONException {
        if (!tokenTask.isSuccessful()) {
            return Tasks.forException(new Exception("Could not get an installation token for the fetch.", tokenTask.getException()));
        }
        Log.d("FirebaseRemoteConfig", "Fetch " + headers + " (minimum interval " + minimumFetchInterval + " s): no server, no remote values.");
        ConfigSnapshot fetched = new ConfigSnapshot(new JSONObject(), new Date(), new JSONArray(), new JSONObject(), 0L);
        return handler.fetchedCache.put(fetched);
    }
}
