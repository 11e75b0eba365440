/*
 * Adapts a plain Runnable to TimedRunnable by passing the delay and flag to the superclass and
 * forwarding run to the wrapped task.
 */
package unnamed;

public final class RunnableTask extends TimedRunnable {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable, long j, boolean z) {
        super(j, z);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }

    @Override
    public final String toString() {
        // Output reads "Task[" followed by the runnable's simple class name, '@', its identity hex
        // and the delay, then Blocking or Non-blocking according to the repeating flag.
        StringBuilder v = new StringBuilder("Task[");
        v.append(this.runnable.getClass().getSimpleName());
        v.append('@');
        v.append(IdentityHelper.identityHex(this.runnable));
        v.append(", ");
        v.append(this.delayMillis);
        v.append(", ");
        return IdGenerator2.appendWithClose(v, this.repeating ? "Blocking" : "Non-blocking", ']');
    }
}
