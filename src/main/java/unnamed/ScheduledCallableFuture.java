/*
 * A RunnableScheduledFuture that takes its result from a Callable and is backed by a
 * WeakCompleterFuture, which ActionComposables.toFuture builds around an EntryStore holding this
 * object, the Handler and the callable. The get, isDone, isCancelled and cancel methods read
 * through to that future. run takes whatever completer has been stored in the atomic reference and
 * fills it with the callable's result or exception. Ordering and delay use a wall-clock deadline.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledCallableFuture implements RunnableScheduledFuture {

    public final Callable callable;
    public final long delayUntilMillis;

    public final WeakCompleterFuture future;
    /**
     * Starts null, so run does nothing until a completer is stored; getAndSet(null) then lets only
     * one run complete it.
     */
    public final AtomicReference completer = new AtomicReference<>(null);

    @Override
    public final Object get(long l, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return future.delegate.get(l, timeUnit);
    }

    public ScheduledCallableFuture(Handler handler, long delayMillis, Callable callable) {
        // The value is stored as given but read by getDelay as an absolute currentTimeMillis
        // deadline.
        this.delayUntilMillis = delayMillis;
        this.callable = callable;
        future = ActionComposables.toFuture(new EntryStore(this, handler, callable, false, 11));
    }

    @Override
    public final boolean cancel(boolean z) {
        return future.cancel(z);
    }

    @Override
    public final int compareTo(Object obj) {
        Delayed o = (Delayed)obj;
        // Orders by remaining delay, so a task due in 100 ms sorts before one due in 500 ms, and
        // equal delays compare as 0.
        return Long.compare(this.getDelay(TimeUnit.MILLISECONDS), o.getDelay(TimeUnit.MILLISECONDS));
    }

    @Override
    public final Object get() {
        return future.delegate.get();
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        // A deadline of now + 5000 gives 5 for SECONDS, and a past deadline gives a negative
        // delay.
        return timeUnit.convert(delayUntilMillis - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public final boolean isCancelled() {
        return future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return future.delegate.isDone();
    }

    @Override
    public final boolean isPeriodic() {
        // Each instance runs at most once.
        return false;
    }

    @Override
    public final void run() {
        androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b) this.completer.getAndSet(null);
        if (completer != null) {
            try {
                completer.b(callable.call());
            } catch (Exception e) {
                // Only Exception subclasses are caught, so an Error thrown by call propagates
                // without completing the completer.
                completer.d(e);
            }
        }
    }
}
