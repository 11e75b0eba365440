/*
 * Lets a ScheduledFuture be released through the Disposable interface.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

/**
 * A handle to a scheduled future task.
 */
public final class DisposableFutureHandle implements Disposable {
    public final ScheduledFuture<?> future;

    public DisposableFutureHandle(ScheduledFuture<?> future) {
        this.future = future;
    }

    @Override
    public void dispose() {
        // Passing false cancels pending runs but does not interrupt a run already in progress.
        future.cancel(false);
    }

    @Override
    public String toString() {
        return "DisposableFutureHandle[" + future + "]";
    }
}
