/*
 * Runs submitted tasks one at a time, in submission order, on a delegate executor. Each task is
 * wrapped so that, once it returns or throws, the next queued task is handed over under the shared
 * lock. activeTask records whether a wrapped task is currently out with the delegate.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    static {
        SharedInstances2.workTag("SerialExecutorImpl");
    }

    public Runnable activeTask;
    public final Executor delegate;
    public final Object lock;
    public final ArrayDeque<Runnable> tasks;

    public SerialExecutor(Executor executor) {
        this.delegate = executor;
        this.tasks = new ArrayDeque<>();
        this.lock = new Object();
    }

    @Override
    public final void execute(Runnable runnable) {
        synchronized (this.lock) {
            this.tasks.add((Runnable) () -> {
                try {
                    runnable.run();
                } finally {
                    synchronized (this.lock) {
                        scheduleNext();
                    }
                }
            });
            // The chain starts only when nothing is in flight; otherwise the running task's
            // finally block picks this one up later.
            if (this.activeTask == null) {
                scheduleNext();
            }
        }
    }

    /**
     * Callers must hold lock. An empty queue sets activeTask to null, and if the delegate throws,
     * activeTask is cleared so the next execute restarts the chain before the throwable is
     * rethrown.
     */
    public final void scheduleNext() {
        Runnable poll = this.tasks.poll();
        this.activeTask = poll;
        if (poll != null) {
            try {
                this.delegate.execute(poll);
            } catch (Throwable th) {
                SharedInstances2.getInstance();
                this.activeTask = null;
                throw th;
            }
        }
    }
}
