/*
 * Promotes a fetched config snapshot to the active one once a gate task completes, then chains
 * RemoteConfigHandler on the config's executor.
 */
package app.inject;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configfetch.ConfigSnapshot;

import remoteconfig.RemoteConfig;

/**
 * Remote config's activation step (kind 6), run once both cache reads are done: the fetched
 * values become the active ones, then RemoteConfigHandler.then(Task) clears the fetched cache.
 * Ends with false when nothing was fetched.
 */
public final class TaskLambda implements Continuation<Object, Task<Boolean>> {
    private final RemoteConfig remoteConfig;
    private final Task<ConfigSnapshot> fetchedTask;

    public TaskLambda(RemoteConfig remoteConfig, Task<ConfigSnapshot> fetchedTask, Task<ConfigSnapshot> activatedTask, int kind) {
        this.remoteConfig = remoteConfig;
        this.fetchedTask = fetchedTask;
    }

    @Override
    public Task<Boolean> then(Task<Object> bothRead) {
        // The gate task's own result is ignored. A failed fetch or a null snapshot gives an
        // already-completed false and leaves the activated cache unchanged.
        if (!fetchedTask.isSuccessful() || fetchedTask.getResult() == null) {
            return Tasks.forResult(false);
        }
        // The handler runs only after put's task completes, on remoteConfig.executor, and its
        // return value becomes the returned task's result.
        return remoteConfig.activatedCache.put(fetchedTask.getResult())
                .continueWith(remoteConfig.executor, new RemoteConfigHandler(remoteConfig));
    }
}
