/*
 * Wraps a Runnable as a ScheduledTask whose long argument goes to the superclass. run delegates to
 * the action, and toString appends the action's text.
 */
package unnamed;

public final class DelayedRunnable extends ScheduledTask {
    public final Runnable action;

    public DelayedRunnable(Runnable runnable, long j) {
        super(j);
        this.action = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.action.run();
    }

    @Override // unnamed.ScheduledTask
    public final String toString() {
        return new StringBuilder(super.toString()).append(this.action).toString();
    }
}
