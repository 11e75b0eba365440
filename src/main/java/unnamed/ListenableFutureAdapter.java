/*
 * Adapts a Guava ListenableFuture to BaseFuture by forwarding each overridden method, namely
 * cancel, both get forms, the state checks, toString and addListener, to the wrapped future. The
 * adapter keeps no state of its own. Completion, cancellation and listener execution are therefore
 * those of the wrapped future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ListenableFutureAdapter extends BaseFuture {
    public final ListenableFuture future;

    @Override
    public final boolean cancel(boolean b) {
        return this.future.cancel(b);
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.future.get(timeout, timeUnit);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.future.get();
    }

    @Override
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final String toString() {
        // Even toString is forwarded, so logs show the wrapped future's description rather than
        // this adapter.
        return this.future.toString();
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.future.addListener(runnable, executor);
    }

    public ListenableFutureAdapter(ListenableFuture future) {
        super();
        this.future = future;
    }
}
