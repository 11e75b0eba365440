/*
 * Chains an asynchronous step: run() waits for the input future, hands its value to the mapper,
 * stores the future the mapper returns as the delegate and registers a listener on it. cancel()
 * cancels the base class's result first, then passes the interrupt flag to run() through a
 * one-slot queue and cancels whichever of the input and delegate futures are still referenced. The
 * blocking get methods wait on the input, then on a latch that run() opens in its finally block,
 * then on the delegate, and only then read the result. run() clears the mapper and input on every
 * exit, so a later cancel reaches only the delegate.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ChainedFuture extends ChainableFuture implements Runnable {
    public AsyncFunction2 mapper;
    public ListenableFuture inputFuture;
    public volatile ListenableFuture delegateFuture;
    /**
     * Capacity one is enough because the flag is put only after resultFuture.cancel succeeds.
     * run() takes from it only when it finds the result cancelled after creating the delegate, so
     * the delegate is cancelled with the same flag the caller gave.
     */
    public final LinkedBlockingQueue cancelSignal = new LinkedBlockingQueue(1);
    /**
     * Counted down exactly once, in run()'s finally, so get() waits until the delegate has been
     * stored or run() has stopped without one.
     */
    public final CountDownLatch doneLatch = new CountDownLatch(1);

    public ChainedFuture(AsyncFunction2 mapper, ListenableFuture inputFuture) {
        this.mapper = mapper;
        Objects.requireNonNull(inputFuture);
        this.inputFuture = inputFuture;
    }

    /**
     * Keeps calling take() after each interrupt, then restores the thread's interrupt status
     * before returning the item or rethrowing, so the caller gets the item and still sees that an
     * interrupt happened.
     */
    public static Object takeUninterruptibly(LinkedBlockingQueue queue) {
        boolean interrupted = false;
        while (true) {
            Object item;
            try {
                item = queue.take();
            } catch (InterruptedException unused) {
                interrupted = true;
                continue;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return item;
        }
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Only the call that actually cancels the result passes the signal on; a second cancel, or
        // one on a finished result, returns false and leaves the input and delegate alone.
        if (this.resultFuture.cancel(mayInterruptIfRunning)) {
            boolean interrupted = false;
            while (true) {
                try {
                    // Interrupts during put are retried in the same way as in takeUninterruptibly,
                    // so the flag is always delivered.
                    this.cancelSignal.put(Boolean.valueOf(mayInterruptIfRunning));
                    break;
                } catch (InterruptedException unused) {
                    interrupted = true;
                } catch (Throwable th) {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw th;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            // Each field is read once into a local because run() may null inputFuture or set
            // delegateFuture at the same time.
            ListenableFuture listenableFuture = this.inputFuture;
            if (listenableFuture != null) {
                listenableFuture.cancel(mayInterruptIfRunning);
            }
            ListenableFuture listenableFuture2 = this.delegateFuture;
            if (listenableFuture2 != null) {
                listenableFuture2.cancel(mayInterruptIfRunning);
            }
            return true;
        }
        return false;
    }

    @Override
    public final Object get() {
        try {
            if (!this.resultFuture.isDone()) {
                ListenableFuture listenableFuture = this.inputFuture;
                if (listenableFuture != null) {
                    // Waiting on the input first makes its failure or cancellation surface here as
                    // an exception, which the catch rethrows unchanged.
                    listenableFuture.get();
                }
                // The input may be done while run() is still inside the mapper; the latch covers
                // that gap so delegateFuture is read only after run() has stored it.
                this.doneLatch.await();
                ListenableFuture listenableFuture2 = this.delegateFuture;
                if (listenableFuture2 != null) {
                    listenableFuture2.get();
                }
            }
            return this.resultFuture.get();
        } catch (Throwable th) {
            // Lets the checked ExecutionException or InterruptedException leave get() even though
            // it declares no checked exceptions.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!this.resultFuture.isDone()) {
            // Everything is converted to nanoseconds so the time spent in each wait can be taken
            // off the budget. For get(2, SECONDS) the budget becomes 2,000,000,000 ns; if the
            // input takes 0.5 s, 1,500,000,000 ns remain for the latch.
            TimeUnit nanoseconds = TimeUnit.NANOSECONDS;
            if (unit != nanoseconds) {
                timeout = nanoseconds.convert(timeout, unit);
                unit = nanoseconds;
            }
            ListenableFuture listenableFuture = this.inputFuture;
            if (listenableFuture != null) {
                long nanoTime = System.nanoTime();
                listenableFuture.get(timeout, unit);
                // Math.max keeps a negative clock difference from adding time back to the budget.
                timeout -= Math.max(0L, System.nanoTime() - nanoTime);
            }
            long nanos = System.nanoTime();
            // An unopened latch means run() has not finished setting up the delegate within the
            // budget.
            if (!this.doneLatch.await(timeout, unit)) {
                throw new TimeoutException();
            }
            timeout -= Math.max(0L, System.nanoTime() - nanos);
            ListenableFuture listenableFuture2 = this.delegateFuture;
            if (listenableFuture2 != null) {
                listenableFuture2.get(timeout, unit);
            }
        }
        // The leftover budget also bounds the final read, because the result may still be
        // completing after the delegate is done.
        return this.resultFuture.get(timeout, unit);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    @Override
    public final void run() {
        try {
            Object obj;
            try {
                // A cancelled input cancels this chain without interrupting, and a failed input
                // passes its cause to the completer; in both cases the mapper is never called.
                obj = FutureHelpers.getUninterruptibly(this.inputFuture);
            } catch (CancellationException unused) {
                cancel(false);
                return;
            } catch (ExecutionException e3) {
                Throwable cause = e3.getCause();
                androidx.concurrent.futures.b futureCompleter = this.completer;
                if (futureCompleter != null) {
                    futureCompleter.d(cause);
                }
                return;
            }
            ListenableFuture listenableFuture = this.mapper.apply(obj);
            this.delegateFuture = listenableFuture;
            // If the result was cancelled while the mapper ran, the new delegate is cancelled at
            // once. The take waits for cancel() to put its flag, which can happen just after the
            // result was cancelled.
            if (this.resultFuture.isCancelled()) {
                listenableFuture.cancel((Boolean) takeUninterruptibly(this.cancelSignal));
                this.delegateFuture = null;
            } else {
                // Otherwise a TaskRunnable2 holding this chain and the delegate is added as a
                // listener and runs on SimpleExecutor when the delegate completes.
                listenableFuture.addListener(new TaskRunnable2(this, 29, listenableFuture, false), SimpleExecutor.getInstance());
            }
        } catch (UndeclaredThrowableException e2) {
            // An UndeclaredThrowableException from the mapper is unwrapped to its cause; other
            // exceptions and errors go to the completer unchanged.
            Throwable cause = e2.getCause();
            androidx.concurrent.futures.b futureCompleter = this.completer;
            if (futureCompleter != null) {
                futureCompleter.d(cause);
            }
        } catch (Exception e4) {
            androidx.concurrent.futures.b futureCompleter = this.completer;
            if (futureCompleter != null) {
                futureCompleter.d(e4);
            }
        } catch (Error e5) {
            androidx.concurrent.futures.b futureCompleter = this.completer;
            if (futureCompleter != null) {
                futureCompleter.d(e5);
            }
        } finally {
            // Runs on every path, including the early returns, so references are dropped and get()
            // callers are always released.
            this.mapper = null;
            this.inputFuture = null;
            this.doneLatch.countDown();
        }
    }
}
