/*
 * Runnable that acts on a ListenableFuture according to action. A value of 0 cancels the future;
 * any other value calls g.b on it and, if that throws ExecutionException, posts an
 * ExceptionReportTask carrying the exception to the main handler.
 */
package unnamed;

import android.os.Handler;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class FutureRunnable implements Runnable {
    public final int action;
    public final ListenableFuture future;

    public FutureRunnable(ListenableFuture future, int action) {
        this.action = action;
        this.future = future;
    }

    public final void run() {
        int action = this.action;
        ListenableFuture future = this.future;
        switch (action) {
            case 0:
                // Passing true allows the thread running the task to be interrupted, per
                // Future.cancel.
                future.cancel(true);
                break;
            default:
                try {
                    // makes the checked exception caught below reachable for the compiler
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    com.google.common.util.concurrent.g.b(future);
                    break;
                } catch (ExecutionException e) {
                    ExceptionReportTask reportTask = new ExceptionReportTask(e, 14);
                    Handler mainHandler = AppUtils.getMainHandler();
                    // The report runs later on the main thread, not on the thread running this
                    // runnable.
                    mainHandler.post((Runnable) reportTask);
                    break;
                }
        }
    }
}
