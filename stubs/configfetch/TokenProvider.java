// Stands in for Firebase installations: the token a fetch sends to the server.
package configfetch;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TokenProvider {
    /** There is no installations server, so the fetch goes on without a token. */
    public Task<String> requestToken() {
        return Tasks.forResult(null);
    }
}
