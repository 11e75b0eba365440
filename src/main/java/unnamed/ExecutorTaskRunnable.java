/*
 * Runs one of two background jobs after lowering the calling thread to background priority. With
 * kind 0 it runs the wrapped Runnable; with any other kind it shuts down the wrapped
 * ExecutorService.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorTaskRunnable implements Runnable {

    public final int kind;
    /**
     * A Runnable for kind 0 and an ExecutorService otherwise; the wrong type fails with
     * ClassCastException in run.
     */
    public final Object target;

    public ExecutorTaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void run() {
        // The priority change stays on the thread, so the wrapped work also runs at background
        // priority.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        switch (kind) {
            case 0: {
                ((Runnable) this.target).run();
                break;
            }
            default: {
                final ExecutorService executorService = (ExecutorService) target;
                try {
                    Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
                    executorService.shutdown();
                    // Gives queued tasks up to two seconds to finish, then forces shutdownNow; an
                    // interrupted wait also ends in shutdownNow.
                    if (!executorService.awaitTermination(2L, TimeUnit.SECONDS)) {
                        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
                        executorService.shutdownNow();
                    }
                } catch (final InterruptedException ex) {
                    final Locale us = Locale.US;
                    Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
                    executorService.shutdownNow();
                }
                break;
            }
        }
    }

}
