package unnamed;

import android.view.View;



import com.appnexus.opensdk.telemetry.TelemetryEventType;

import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runnable that runs one of many small deferred actions, chosen by kind, against a single target
 * object; each case casts target to the type it expects, so a kind paired with the wrong target
 * type fails with ClassCastException when run.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any checked exception from a case is rethrown unchanged through rethrowUnchecked, since
        // run cannot declare it.
        try {
            int kind = this.kind;
            View view = null;
            switch (kind) {
                case 4: {
                    // Worker loop: takes tasks until takeNextTask returns null, all queue changes
                    // made under the runner's lock while the task body runs outside it.
                    TaskRunner2 taskRunner2 = (TaskRunner2) target;
                    Task task;
                    synchronized (taskRunner2) {
                        // Counted before taking a task so the runner knows this worker has
                        // started, even if no task is waiting.
                        taskRunner2.maxExecuteCount++;
                        task = taskRunner2.takeNextTask();
                    }
                    if (task == null) {
                        return;
                    }
                    // The thread is renamed to each task's name while it runs and always restored
                    // in the finally block, so pooled threads do not keep a stale name.
                    Thread currentThread = Thread.currentThread();
                    String name = currentThread.getName();
                    try {
                        while (true) {
                            currentThread.setName(task.name);
                            Logger logger = ((TaskRunner2) target).logger;
                            TaskQueue taskQueue = task.owner;
                            boolean isLoggable = logger.isLoggable(Level.FINE);
                            long nanoTime;
                            // Timing is taken only when FINE logging is on; nanoTime stays -1
                            // otherwise and is never read in that case.
                            if (isLoggable) {
                                nanoTime = System.nanoTime();
                                TextUnitUtils.log(logger, task, taskQueue, "starting");
                            } else {
                                nanoTime = -1L;
                            }
                            long computeTimestamp;
                            try {
                                computeTimestamp = task.computeTimestamp();
                            } catch (Throwable th) {
                                if (isLoggable) {
                                    TextUnitUtils.log(logger, task, taskQueue, "failed a run in " + TextUnitUtils.formatDuration(System.nanoTime() - nanoTime));
                                }
                                throw th;
                            }
                            if (isLoggable) {
                                TextUnitUtils.log(logger, task, taskQueue, "finished run in " + TextUnitUtils.formatDuration(System.nanoTime() - nanoTime));
                            }
                            TaskRunner2 taskRunner22 = (TaskRunner2) target;
                            synchronized (taskRunner22) {
                                // The returned timestamp is passed to endTask so the task can be
                                // rescheduled; the next task is taken under the same lock so no
                                // other worker sees the gap.
                                taskRunner22.endTask(task, computeTimestamp, true);
                                task = taskRunner22.takeNextTask();
                            }
                            if (task == null) {
                                return;
                            }
                        }
                    } catch (Throwable th2) {
                        // A failed task is ended with -1 and false, so it is not rescheduled; an
                        // interrupt is swallowed but the thread's interrupt flag is set again,
                        // while any other error propagates.
                        TaskRunner2 taskRunner23 = (TaskRunner2) target;
                        synchronized (taskRunner23) {
                            taskRunner23.endTask(task, -1L, false);
                        }
                        if (!(th2 instanceof InterruptedException)) {
                            throw th2;
                        }
                        Thread.currentThread().interrupt();
                    } finally {
                        currentThread.setName(name);
                    }
                    return;
                }
                case 17: {
                    HashMap hashMap = new HashMap<>();
                    hashMap.put("message", "Request Parameters not found");
                    hashMap.put("stacktrace", "CSRInterstitialAdViewController: constructor: 99");
                    ViewHelper.createTelemetryEvent(TelemetryEventType.AD_ERROR, hashMap, ((AdapterLoader) target).config).send();
                    return;
                }
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Generic trick: the cast to T is unchecked, so any Throwable leaves as is without wrapping;
     * the declared return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
