/*
 * Caches one background load of a stored config so that callers share it. ensureTask starts the
 * load on the given executor, reading the store's whole file as UTF-8 JSON, and starts it again
 * only after a cancelled or failed run. getResultOrNull returns a finished, successful result at
 * once; otherwise it waits through awaitResult and turns each wait failure into null. saveAsync
 * chains a write task and a follow-up task on the same executor. Reads and writes of task happen
 * under this object's monitor.
 */
package unnamed;

import org.json.JSONObject;

import org.json.JSONException;

import java.io.FileNotFoundException;

import java.io.FileInputStream;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class BlockingTaskCache {

    public static final HashMap cache = new HashMap();
    /**
     * A single executor, shared by all instances, on which awaitResult's task listeners run.
     */
    public static final DispatchingExecutor lock = new DispatchingExecutor(1);
    public final Executor executor;
    public final ConfigSource source;
    public Task task;

    public BlockingTaskCache(Executor executor, ConfigSource source) {
        this.executor = executor;
        this.source = source;
        this.task = null;
    }

    // Blocks for at most five seconds until the task has finished.
    public static Object awaitResult(TaskBase task) throws InterruptedException, ExecutionException, TimeoutException {
        // The holder is registered for cancellation, completion and success, and its latch decides
        // whether the wait ended before the timeout.
        CoroutineJobHolder holder = new CoroutineJobHolder(14);
        DispatchingExecutor callbackExecutor = lock;
        task.addOnCanceledListenerOn(callbackExecutor, holder);
        task.addOnCompleteListener(callbackExecutor, holder);
        task.addOnSuccessListener(callbackExecutor, holder);
        boolean res = ((CountDownLatch) holder.latch).await(5, TimeUnit.SECONDS);
        if (res == false) {
            throw new TimeoutException("Task await timed out.");
        }
        // Cancellation and failure are both reported as an ExecutionException carrying the task's
        // exception.
        if (task.isCanceled() || task.getException() != null) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }

    public final synchronized TaskBase ensureTask() {
        Task task = this.task;
        // A new task is started when none exists yet, or when the current one is complete but
        // was cancelled or failed.
        if (task == null || (task.isComplete() && (task.isCanceled() || task.getException() != null))) {
            final ConfigSource configSource = this.source;
            this.task = UriParameterUtils.call(this.executor, () -> {
                // The configured source must be a ConfigFileStore, or this cast throws
                // ClassCastException when the task runs.
                final ConfigFileStore fileStore = (ConfigFileStore) (Object) configSource;
                Object config = null;
                // Locks the store, so this read does not interleave with other code holding the
                // same store's monitor.
                synchronized (fileStore) {
                    FileInputStream openFileInput = null;
                    try {
                        openFileInput = fileStore.context.openFileInput(fileStore.fileName);
                        final int available = openFileInput.available();
                        final byte[] array = new byte[available];
                        openFileInput.read(array, 0, available);
                        config = StoredConfig.fromJson(new JSONObject(new String(array, "UTF-8")));
                    } catch (JSONException | FileNotFoundException missing) {
                        // a missing or malformed file yields no config
                    } finally {
                        // openFileInput stays null when opening fails, so only a stream that was
                        // actually opened gets closed.
                        if (openFileInput != null) {
                            openFileInput.close();
                        }
                    }
                }
                return config;
            });
        }
        return this.task;
    }

    public final ConfigContainer getResultOrNull() {
        synchronized (this) {
            Task task = this.task;
            // Fast path: a completed, uncancelled, error-free task is returned without waiting or
            // starting anything.
            if (task != null && task.isComplete() && !task.isCanceled() && task.getException() == null) {
                return (ConfigContainer) this.task.getResult();
            }
        }
        try {
            // Runs outside the lock, so waiting does not block other callers, and ensureTask
            // retries a load that failed earlier.
            return (ConfigContainer) awaitResult(this.ensureTask());
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
        }
        return null;
    }

    public final Task saveAsync(ConfigContainer configContainer) {
        MultiTaskCallable cb = new MultiTaskCallable(1, this, configContainer);
        Executor executor = this.executor;
        Task saveTask = UriParameterUtils.call(executor, cb);
        return saveTask.continueWithTask(executor, new TaskDispatcher2(3, this, configContainer));
    }
}
