/*
 * Runnable that carries out one of three DeferrableSurface teardown steps, chosen by kind. Kind 0
 * blocks until the surface's termination future finishes, then decrements the shared use counter
 * and calls complete(). If that wait fails, a warning is logged and an IllegalArgumentException is
 * thrown that holds the surface's closed flag and use count. Kind 1 calls cleanup() and any other
 * kind calls finish().
 */
package unnamed;

public final class DeferrableSurfaceCloser implements Runnable {
    public final int kind;
    public final DeferrableSurface surface;

    public DeferrableSurfaceCloser(DeferrableSurface deferrableSurface, int kind) {
        this.kind = kind;
        this.surface = deferrableSurface;
    }

    /**
     * The string argument is ignored; this form always builds a kind-0 closer.
     */
    public DeferrableSurfaceCloser(String str, DeferrableSurface deferrableSurface) {
        this.kind = 0;
        this.surface = deferrableSurface;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        DeferrableSurface deferrableSurface = this.surface;
        switch (kind) {
            case 0:
                try {
                    // get() blocks the running thread; if it throws, the decrement and complete()
                    // are both skipped.
                    deferrableSurface.terminationFuture.get();
                    DeferrableSurface.USE_COUNT.decrementAndGet();
                    DeferrableSurface.CLOSED.get();
                    deferrableSurface.complete();
                    return;
                } catch (Exception e) {
                    deferrableSurface.toString();
                    CoroutineLauncher.logWarning("DeferrableSurface");
                    // closed and useCount are read under the surface's lock so the message shows
                    // one consistent pair. The lock is released as the exception leaves the block,
                    // and the original exception stays attached as the cause.
                    synchronized (deferrableSurface.lock) {
                        Object[] objArr = new Object[3];
                        Boolean closed = deferrableSurface.closed;
                        int useCount = deferrableSurface.useCount;
                        objArr[0] = deferrableSurface;
                        objArr[1] = closed;
                        Object[] objArr2 = objArr;
                        objArr2[2] = Integer.valueOf(useCount);
                        String format = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", objArr2);
                        throw new IllegalArgumentException(format, e);
                    }
                }
            case 1:
                deferrableSurface.cleanup();
                return;
            default:
                deferrableSurface.finish();
                return;
        }
    }
}
