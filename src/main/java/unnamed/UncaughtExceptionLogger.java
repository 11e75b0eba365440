/*
 * Uncaught-exception handler that passes each throwable, with its fixed tag, to the owner's
 * reporter logger. Calls are synchronized on the handler, so it logs one throwable at a time.
 */
package unnamed;

public final class UncaughtExceptionLogger implements Thread.UncaughtExceptionHandler {
    public final ExceptionOwner owner;
    public final String tag;

    public UncaughtExceptionLogger(ExceptionOwner exceptionOwner, String str) {
        this.owner = exceptionOwner;
        this.tag = str;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable th) {
        this.owner.getReporter().logger.log(th, this.tag);
    }
}
