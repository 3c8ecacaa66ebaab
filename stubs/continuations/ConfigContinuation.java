// Stands in for Firebase remote config: the step that ends setDefaultsAsync (kind 7) and fetch (kind 8)
// with an empty result.
package continuations;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigContinuation<T> implements SuccessContinuation<T, Void> {
    public ConfigContinuation(int kind) {
    }

    @Override
    public Task<Void> then(T result) {
        return Tasks.forResult(null);
    }
}
