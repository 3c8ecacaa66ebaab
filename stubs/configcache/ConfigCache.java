// Stands in for Firebase remote config: a config container in memory, written through to its file.
package configcache;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configfetch.ConfigSnapshot;

import java.util.concurrent.Executor;

public final class ConfigCache {
    public final ConfigStorage storage;
    private final Executor executor;
    /** The last read or written container; null until the first read. */
    public Task<ConfigSnapshot> cachedTask;

    public ConfigCache(ConfigStorage storage, Executor executor) {
        this.storage = storage;
        this.executor = executor;
    }

    public synchronized Task<ConfigSnapshot> get() {
        if (cachedTask == null || (cachedTask.isComplete() && !cachedTask.isSuccessful())) {
            cachedTask = Tasks.call(executor, storage::read);
        }
        return cachedTask;
    }

    public Task<ConfigSnapshot> put(ConfigSnapshot container) {
        return Tasks.call(executor, () -> {
            storage.write(container);
            return container;
        }).onSuccessTask(executor, written -> {
            synchronized (this) {
                cachedTask = Tasks.forResult(written);
            }
            return cachedTask;
        });
    }

    /** The container once read, or null when it is not read yet or none is stored. */
    public ConfigSnapshot current() {
        Task<ConfigSnapshot> task = get();
        return task.isComplete() && task.isSuccessful() ? task.getResult() : null;
    }
}
