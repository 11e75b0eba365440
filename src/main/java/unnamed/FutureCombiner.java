/*
 * Combines a list of ListenableFutures into one future whose value is a list of their results. The
 * combined future is result, built by DrawableTinter.toFuture from a BufferPool that holds this
 * object. The empty-input branch calls completer directly, so completer must be set once result is
 * built. Each input gets a DeferredTask listener carrying its index, run on the given executor.
 * Cancelling, listeners and done state all delegate to result, and get() first waits on each input
 * in list order.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class FutureCombiner implements ListenableFuture {
    public final AtomicInteger remaining;
    public ArrayList futures;
    /**
     * Gets one null slot per input, matching the index each DeferredTask is given.
     */
    public ArrayList values;
    /**
     * When true, get() stops waiting on inputs after the first one that fails.
     */
    public final boolean stopOnFailure;
    public androidx.concurrent.futures.b completer;
    public final ListenableFuture result;

    public FutureCombiner(ArrayList futures, boolean stopOnFailure, SimpleExecutor executor) {
        this.futures = futures;
        this.values = new ArrayList<>(futures.size());
        this.stopOnFailure = stopOnFailure;
        this.remaining = new AtomicInteger(futures.size());
        this.result = DrawableTinter.toFuture(new BufferPool(this, 0));
        // Registered on result, so TaskRunnable6 runs on SimpleExecutor once the combined future
        // finishes or is cancelled.
        addListener(new TaskRunnable6(this, 26), SimpleExecutor.getInstance());
        // With no inputs the result completes at once with an empty list, and no per-input
        // listeners are attached.
        if (this.futures.isEmpty()) {
            completer.b(new ArrayList<>(this.values));
            return;
        }
        int listSize = this.futures.size();
        for (int i = 0; i < listSize; ++i) {
            this.values.add(null);
        }
        List<ListenableFuture> futureList = this.futures;
        int i2 = 0;
        int future = futureList.size();
        while (i2 < future) {
            ListenableFuture listenableFuture = futureList.get(i2);
            listenableFuture.addListener(new DeferredTask(this, i2, listenableFuture, 4), executor);
            ++i2;
        }
    }

    @Override
    public final boolean cancel(boolean bl) {
        // Cancels every input first, then result. The return value reflects only the cancel on
        // result.
        ArrayList arrayList = this.futures;
        if (arrayList != null) {
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                ListenableFuture listenableFuture = (ListenableFuture) iterator.next();
                listenableFuture.cancel(bl);
            }
        }
        return this.result.cancel(bl);
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        this.result.addListener(listener, executor);
    }

    @Override
    public final boolean isCancelled() {
        return this.result.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.result.isDone();
    }

    @Override
    public final Object get() {
        try {
            ArrayList arrayList = this.futures;
            ListenableFuture listenableFuture = this.result;
            // While result is unfinished, waits on each input in order. An input's failure is
            // swallowed here and ends the wait only when stopOnFailure is set; Errors and
            // interrupts are rethrown.
            if (arrayList != null && !listenableFuture.isDone()) {
                Iterator iterator = arrayList.iterator();
                Future future = null;
                waitLoop: while (iterator.hasNext()) {
                    future = (ListenableFuture) iterator.next();
                    // future.get() blocks until the input is done, so this loop normally runs
                    // once. After a swallowed failure, isDone is true and the loop ends.
                    while (!future.isDone()) {
                        try {
                            future.get();
                        }
                        catch (Error error) {
                            throw error;
                        }
                        catch (InterruptedException interrupted) {
                            throw interrupted;
                        }
                        catch (Throwable throwable) {
                            if (this.stopOnFailure) {
                                break waitLoop;
                            }
                        }
                    }
                }
            }
            // The final list, or any failure, comes from result itself.
            return (List)listenableFuture.get();
        }
        catch (Throwable throwable) {
            // rethrowUnchecked lets checked exceptions such as InterruptedException or
            // ExecutionException leave get() without being declared.
            throw FutureCombiner.rethrowUnchecked(throwable);
        }
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        // The timed variant skips the per-input wait and waits on result alone.
        return (List)this.result.get(timeout, timeUnit);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
