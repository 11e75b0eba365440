/*
 * A future task exposed as a ScheduledFuture whose delay is always zero, so it reports itself as
 * already due.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledFutureTask extends FutureTaskBase implements ScheduledFuture {
    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        Delayed other = (Delayed) obj;
        // Always returns -1, whatever the other task's delay; the cast still throws for an
        // argument that is not a Delayed.
        return -1;
    }

    @Override // java.util.concurrent.Delayed
    public final long getDelay(TimeUnit timeUnit) {
        return 0L;
    }

    public ScheduledFutureTask(Object task, int i) {
        super(task, i);
    }
}
