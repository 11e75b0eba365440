/*
 * ListenableFuture that forwards its result, listeners and waiting to a CompleterTagFuture created
 * with this as owner, while keeping the completer only through a WeakReference. Cancelling goes to
 * the delegate first. Only when that cancel succeeds and the completer is still reachable does it
 * reset the completer's state.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakCompleterFuture implements ListenableFuture {
    public final CompleterTagFuture delegate = new CompleterTagFuture(this);
    public final WeakReference completerRef;

    @Override
    public void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // The completer is read before cancelling, so a collected completer yields null and the
        // reset is skipped.
        androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b) this.completerRef.get();
        boolean cancel = this.delegate.cancel(mayInterruptIfRunning);
        // A cancel that fails, for example on an already completed future, leaves the completer
        // untouched.
        if (cancel && completer != null) {
            completer.a = null;
            completer.b = null;
            completer.c.l(null);
        }
        return cancel;
    }

    @Override
    public Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.delegate.get(timeout, timeUnit);
    }

    public boolean isCancelled() {
        // Cancellation is detected from the delegate's stored value being a CancellationMarker,
        // not from a separate flag.
        return this.delegate.value instanceof CancellationMarker;
    }

    public boolean isDone() {
        return this.delegate.isDone();
    }

    public boolean setException(Throwable throwable) {
        return this.delegate.setException(throwable);
    }

    public String toString() {
        return this.delegate.toString();
    }

    public WeakCompleterFuture(androidx.concurrent.futures.b completer) {
        this.completerRef = new WeakReference(completer);
    }

    @Override
    public Object get() {
        return this.delegate.get();
    }
}
