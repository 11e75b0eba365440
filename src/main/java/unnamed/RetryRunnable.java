/*
 * Runnable that, when run, submits to its stored executor a new androidx.camera.core.a carrying
 * the same timeout, context, session, completer and executor, with the count raised by one.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class RetryRunnable implements Runnable {
    public final androidx.camera.core.b cameraSession;
    public final Executor executor;
    public final long timeoutMillis;
    public final int retryCount;
    public final Context context;
    public final androidx.concurrent.futures.b completer;

    public RetryRunnable(int retryCount, long timeoutMillis, Context context, androidx.camera.core.b cameraSession, androidx.concurrent.futures.b completer, Executor executor) {
        this.cameraSession = cameraSession;
        this.executor = executor;
        this.timeoutMillis = timeoutMillis;
        this.retryCount = retryCount;
        this.context = context;
        this.completer = completer;
    }

    @Override
    public final void run() {
        // Each hop raises the count by one: a runnable built with 2 passes 3 on, while this
        // object's own fields stay unchanged.
        int i = this.retryCount + 1;
        long j = this.timeoutMillis;
        Context context = this.context;
        androidx.camera.core.b session = this.cameraSession;
        androidx.concurrent.futures.b futureCompleter = this.completer;
        Executor executor = this.executor;
        // The work goes to the executor rather than running on the current thread, so run()
        // returns at once.
        executor.execute(new androidx.camera.core.a(i, j, context, session, futureCompleter, executor));
    }
}
