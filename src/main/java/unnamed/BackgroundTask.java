/*
 * Runs one of several background jobs, chosen by the integer kind, against a single target object
 * that is cast to whatever type that kind expects. Depending on kind, call() trims and possibly
 * rebuilds a journal cache under its lock, runs an endless polling loop with back-off, runs a
 * Runnable or Callable, performs a loader's background load and posts the result, fetches
 * advertising info by reflection, or builds a ServiceHandle. Each kind except 1 does its work once
 * and returns; kind 1 loops until something is thrown, and any kind without its own case ends by
 * throwing IllegalStateException.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;

import androidx.core.os.OperationCanceledException;

import com.adjust.sdk.AdjustFactory;
import com.adjust.sdk.ILogger;
import com.adjust.sdk.Reflection;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BackgroundTask implements Callable {
    /**
     * Selects the branch in call(); 0 to 6 have their own cases and every other value goes to the
     * default branch.
     */
    public final int kind;
    /**
     * Cast afresh in each branch, so a target whose type does not match kind fails with
     * ClassCastException only when call() runs.
     */
    public final Object target;

    public BackgroundTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores context and string and fixes kind at 7, which falls to the default branch, so call()
     * on such an instance never returns normally.
     */
    public BackgroundTask(ClientProxy proxy, ServiceRequest context, String string) {
        this.kind = 7;
        this.target = proxy;
    }

    @Override
    public final Object call() throws IOException {
        int kind = this.kind;
        Object object = null;
        switch (kind) {
            case 0: {
                JournalCache cache = (JournalCache) this.target;
                // Holding the cache's monitor keeps the writer check, trim, rebuild and counter
                // reset together as one step; when writer is null nothing is done.
                synchronized (cache) {
                    JournalCache current = (JournalCache) this.target;
                    if (current.writer != null) {
                        current.trim();
                        if (((JournalCache) this.target).needsRebuild()) {
                            ((JournalCache) this.target).rebuild();
                            ((JournalCache) this.target).operationCount = 0;
                        }
                    }
                }
                return null;
            }
            case 1: {
                PollingWorker worker = (PollingWorker) this.target;
                AtomicBoolean running = worker.running;
                ConnectionState connection = worker.connection;
                try {
                    // The loop has no normal exit; it ends only when something is thrown, such as
                    // InterruptedException from one of the sleeps.
                    while (true) {
                        // There is no continue here, so after the 10 s pause the connection check
                        // still runs in the same pass.
                        if (!worker.isActive()) {
                            Thread.currentThread();
                            Thread.sleep(10000L);
                        }
                        // While disconnected, the failure count is reset and the connection is
                        // checked again every 500 ms.
                        if (!connection.isConnected()) {
                            worker.failureCount = 0;
                            Thread.currentThread();
                            Thread.sleep(500L);
                            continue;
                        }
                        connection.prepare();
                        if (!worker.poll()) {
                            int attempt = worker.failureCount + 1;
                            worker.failureCount = attempt;
                            // Exponential back-off, capped at 625 seconds.
                            long toMillis;
                            // Worked delays: attempt 1 gives 5 s, 2 gives 25 s, 3 gives 125 s, 4
                            // gives 625 s, and 5 would give 3125 s but is capped at 625 s; a count
                            // that is not positive gives no delay.
                            if (attempt > 0) {
                                long seconds = (long) Math.pow(5.0, attempt);
                                toMillis = TimeUnit.SECONDS.toMillis(Math.min(seconds, 625L));
                            } else {
                                toMillis = 0L;
                            }
                            Thread.currentThread();
                            Thread.sleep(toMillis);
                            continue;
                        }
                        // A successful poll clears the failure count and waits the configured
                        // interval before the next poll.
                        worker.failureCount = 0;
                        Thread.currentThread();
                        Thread.sleep(worker.config.intervalMillis);
                    }
                } catch (Throwable e) {
                    // Clears running only if it is still true, then returns null instead of
                    // rethrowing.
                    running.compareAndSet(true, false);
                    return null;
                }
            }
            case 2:
                ((Runnable) this.target).run();
                return null;
            case 3: {
                BackgroundLoadTask task = (BackgroundLoadTask) this.target;
                AtomicBoolean cancelled = task.cancelled;
                // Marked before the load starts, so invoked is true even when the load throws.
                task.invoked.set(true);
                try {
                    // 10 is Android's background thread priority.
                    android.os.Process.setThreadPriority(10);
                    try {
                        object = task.loader.loadInBackground();
                    } catch (OperationCanceledException e) {
                        // A cancellation exception is swallowed only when the task was already
                        // marked cancelled; object then stays null.
                        if (!cancelled.get()) {
                            throw e;
                        }
                    }
                    Binder.flushPendingCommands();
                } catch (Throwable e) {
                    // On any failure the task is marked cancelled and the error rethrown, but
                    // finally posts the result first, so postResult runs on both the failure and
                    // success paths.
                    try {
                        cancelled.set(true);
                        throw e;
                    } finally {
                        task.postResult(object);
                    }
                }
                task.postResult(object);
                return object;
            }
            case 4:
                try {
                    // Any Throwable from the wrapped Callable is logged with its message and
                    // canonical class name, and null is returned.
                    object = ((Callable) this.target).call();
                } catch (Throwable e) {
                    Object[] args = new Object[2];
                    ILogger logger = AdjustFactory.getLogger();
                    args[0] = e.getMessage();
                    args[1] = e.getClass().getCanonicalName();
                    logger.error("Callable error [%s] of type [%s]", args);
                }
                return object;
            case 5:
                try {
                    // Any Exception is swallowed and null is returned.
                    object = Reflection.getAdvertisingInfoObject((Context) this.target);
                } catch (Exception e) {}
                return object;
            case 6: {
                ServiceHost host = (ServiceHost) this.target;
                return new ServiceHandle(host.context);
            }
            default: {
                // Runs the service's verify, initialization and thread checks first, so one of
                // them may throw before the IllegalStateException below.
                ServiceComponent service = ((ClientProxy) this.target).service;
                service.verify();
                ServiceWorker worker = service.worker;
                ServiceComponent.requireInitialized(worker);
                worker.checkThread();
                throw new IllegalStateException("Unexpected call on client side");
            }
        }
    }
}
