/*
 * Runs a task on the calling thread, then shuts down the executor held by ExecutorHolder.INSTANCE,
 * whether or not the task threw. A closeable executor is closed. Any other ExecutorService except
 * the common ForkJoinPool is shut down and awaited, and anything else goes to
 * ErrorReporter2.report. A throwable from the task goes to ExceptionHandler.handle first, and the
 * same shutdown then runs in the finally block.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

@SuppressWarnings({"ResultOfMethodCallIgnored", "unused"})
public final class ExecutorHelper {
    public final void runAndAwaitTermination(final Runnable runnable, final String name) {
        final ExecutorHolder executor = ExecutorHolder.INSTANCE;
        // Awaits in one-day slices inside a loop, so the wait has no overall limit.
        final TimeUnit timeUnit = TimeUnit.DAYS;
        final LoggerHolder4 logger = LoggerHolder4.DEFAULT;
        // Records an interrupt so that shutdownNow runs only once and the thread's interrupt
        // status is restored after the wait.
        boolean interrupted = false;

        try {
            runnable.run();
        } catch (Throwable e) {
            try {
                name.concat(".exception");
                // Task failures reach the handler before the cleanup below runs.
                ExceptionHandler.handle(logger, e);
                throw null;
            } finally {
                // Shut the executor down and wait until it has terminated
                if (!(executor instanceof AutoCloseable)) {
                    if (!((Object) executor instanceof ExecutorService)) {
                        ErrorReporter2.report();
                        return;
                    }

                    ExecutorService service = (ExecutorService) (Object) executor;
                    // The common pool is skipped because shutting it down has no effect.
                    if (service != ForkJoinPool.commonPool()) {
                        boolean shutdown = service.isTerminated();
                        if (!shutdown) {
                            service.shutdown();

                            while (!shutdown) {
                                try {
                                    shutdown = service.awaitTermination(1L, timeUnit);
                                } catch (InterruptedException e1) {
                                    // The first interrupt escalates to shutdownNow; later ones
                                    // just keep waiting.
                                    if (!interrupted) {
                                        service.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }

                            if (interrupted) {
                                // Catching InterruptedException cleared the flag, so it is set
                                // again for callers.
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else {
                    try {
                        ((AutoCloseable) executor).close();
                    } catch (Exception e2) {
                        // A failure while closing is handed to the handler rather than thrown.
                        ExceptionHandler.handle(logger, e2);
                    }
                }
            }
        }

        // Shut the executor down and wait until it has terminated
        if (!(executor instanceof AutoCloseable)) {
            // AutoCloseable executors are closed in the else branch. Others that are not an ExecutorService
            // are only reported.
            if (!((Object) executor instanceof ExecutorService)) {
                ErrorReporter2.report();
                return;
            }

            ExecutorService service = (ExecutorService) (Object) executor;
            if (service != ForkJoinPool.commonPool()) {
                boolean shutdown = service.isTerminated();
                if (!shutdown) {
                    // shutdown stops new work and lets queued tasks finish, after which
                    // awaitTermination reports true.
                    service.shutdown();

                    while (!shutdown) {
                        try {
                            shutdown = service.awaitTermination(1L, timeUnit);
                        } catch (InterruptedException e) {
                            if (!interrupted) {
                                service.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }

                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        } else {
            try {
                ((AutoCloseable) executor).close();
            } catch (Exception e) {
                ExceptionHandler.handle(logger, e);
            }
        }
    }
}
