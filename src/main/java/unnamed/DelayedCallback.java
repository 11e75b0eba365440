/*
 * Runnable that refreshes a PendingTaskHost; mode 0 first clears the host's pendingTask so that
 * refresh runs with no pending task recorded, and any other mode only refreshes.
 */
package unnamed;

public final class DelayedCallback implements Runnable {
    public final int mode;
    public final PendingTaskHost owner;

    public DelayedCallback(PendingTaskHost owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.owner.pendingTask = null;
                this.owner.refresh();
                return;
            default:
                this.owner.refresh();
                return;
        }
    }
}
