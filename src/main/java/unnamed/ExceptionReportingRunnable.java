/*
 * Runs a wrapped task and hands any Exception it throws to holder.target as an ExceptionListener;
 * mode decides what follows. Errors and other throwables that are not Exceptions are not caught,
 * so they pass through unreported.
 */
package unnamed;

public final class ExceptionReportingRunnable implements Runnable {
    public final int mode;
    public final Runnable task;
    public final ProxyHolder holder;

    public ExceptionReportingRunnable(Runnable runnable, ProxyHolder proxyHolder, int i) {
        this.mode = i;
        this.task = runnable;
        this.holder = proxyHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        ProxyHolder proxyHolder = this.holder;
        Runnable runnable = this.task;
        switch (i) {
            case 0:
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    ((ExceptionListener) proxyHolder.target).fail(e);
                    // Mode 0 reports the failure and then rethrows it, so the calling thread still
                    // sees it.
                    throw e;
                }
            // Mode 1 reports the failure and swallows it.
            case 1:
                try {
                    runnable.run();
                    return;
                } catch (Exception e2) {
                    ((ExceptionListener) proxyHolder.target).fail(e2);
                    return;
                }
            // Any other mode also reports success with complete(null) once the task returns
            // normally.
            default:
                ResultHolder resultHolder = (ExceptionListener) proxyHolder.target;
                try {
                    runnable.run();
                    resultHolder.complete(null);
                    return;
                } catch (Exception e3) {
                    resultHolder.fail(e3);
                    return;
                }
        }
    }
}
