/*
 * Wraps a thread's uncaught-exception path: each uncaught throwable is first passed with its
 * thread to the Function2 callback, then forwarded to the handler captured at construction, so an
 * earlier installed handler still runs.
 */
package unnamed;

/** Reports an uncaught exception to a callback, then hands it on to the previous handler, if any. */
public final class ChainedUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler previousHandler;
    public final kotlin.jvm.functions.Function2 onUncaughtException;

    public ChainedUncaughtExceptionHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler, kotlin.jvm.functions.Function2 callback) {
        this.previousHandler = uncaughtExceptionHandler;
        this.onUncaughtException = callback;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
        // The callback runs first; if it throws, the previous handler is not reached.
        this.onUncaughtException.invoke(thread, throwable);
        if (this.previousHandler == null || (uncaughtExceptionHandler = this.previousHandler) == null) {
            return;
        }
        uncaughtExceptionHandler.uncaughtException(thread, throwable);
    }
}
