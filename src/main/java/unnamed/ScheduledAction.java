/*
 * Runnable that acts on a SurfaceCallback by mode: mode 0 completes it, and any other mode cancels
 * its pending future.
 */
package unnamed;

public final class ScheduledAction implements Runnable {
    public final int mode;
    public final SurfaceCallback target;

    public ScheduledAction(SurfaceCallback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        SurfaceCallback target = this.target;
        switch (mode) {
            case 0:
                {
                    target.complete();
                    return;
                }
            default:
                {
                    // cancel(true) also allows the future's task to be interrupted if it is
                    // already running, not only dropped if it has not started.
                    target.pendingFuture.cancel(true);
                    return;
                }
        }
    }
}
