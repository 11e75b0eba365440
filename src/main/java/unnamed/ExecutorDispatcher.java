/*
 * Adapts a plain Executor into a coroutine dispatcher that can also delay and time out. Dispatched
 * blocks run on the executor. Delays and timeouts use the executor's own scheduling when it is a
 * ScheduledExecutorService, and otherwise fall back to kotlinx.coroutines.c.j. Any rejected task
 * is reported to kotlinx.coroutines.a.d with the RejectedExecutionException wrapped inside. Two
 * instances are equal when they wrap the same executor object.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends kotlinx.coroutines.g implements DelayScheduler {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        // For a ScheduledThreadPoolExecutor, the reflected method is invoked with true. A null
        // method or any failure of the call is ignored, so this step never makes construction
        // throw.
        Method method = ExecutorReflection.removeOnCancelPolicy;

        try {
            ScheduledThreadPoolExecutor remover = executor instanceof ScheduledThreadPoolExecutor ? (ScheduledThreadPoolExecutor) executor : null;
            if (remover != null) {
                method = ExecutorReflection.removeOnCancelPolicy;
                if (method != null) {
                    Boolean bRemove = true;
                    method.invoke(remover, bRemove);
                }
            }

        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void F0(kotlin.coroutines.i context, Runnable block) {
        try {
            Executor e = this.executor;
            e.execute(block);
        } catch (RejectedExecutionException rejected) {
            kotlinx.coroutines.a.d(context, BitmapTransformUtils.createException("The task was rejected", rejected));
            CoroutineDispatcher2 ioDispatcher = DispatcherProvider.dispatcher;
            CoroutineContextProvider.dispatcher.F0(context, block);
        }
    }

    @Override
    public final Executor O0() {
        return this.executor;
    }

    @Override
    public final void close() {
        // Only an ExecutorService is shut down, and shutdown still lets already submitted tasks
        // finish. Any other kind of executor is left running.
        Executor e = this.executor;
        ExecutorService service = e instanceof ExecutorService ? (ExecutorService) e : null;
        if (service != null) {
            service.shutdown();
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and hashCode both rest on the identity of the wrapped executor rather than its
        // equals, which keeps the two consistent.
        return other instanceof ExecutorDispatcher && ((ExecutorDispatcher) other).executor == this.executor;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final void scheduleResumeAfterDelay(long timeMillis, PendingContinuation continuation) {
        Executor e = this.executor;
        ScheduledFuture future = null;
        ScheduledExecutorService service = e instanceof ScheduledExecutorService ? (ScheduledExecutorService) e : null;
        if (service != null) {
            Runnable task = () -> continuation.applyUpdate(this);
            kotlin.coroutines.i context = continuation.context;
            try {
                future = service.schedule(task, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException rejected) {
                kotlinx.coroutines.a.d(context, BitmapTransformUtils.createException("The task was rejected", rejected));
            }
        }
        // A scheduled future is wrapped in a FutureCanceller and registered for the continuation's
        // cancellation. If the executor cannot schedule, or rejected the task, the delay goes to
        // kotlinx.coroutines.c.j.i0 instead.
        if (future != null) {
            continuation.invokeOnCancellation(new FutureCanceller(future, 0));
            return;
        }
        kotlinx.coroutines.c.j.i0(timeMillis, continuation);
    }

    @Override
    public final Disposable invokeOnTimeout(long timeMillis, Runnable block, kotlin.coroutines.i context) {
        Executor e = this.executor;
        ScheduledFuture future = null;
        ScheduledExecutorService service = e instanceof ScheduledExecutorService ? (ScheduledExecutorService) e : null;
        if (service != null) {
            try {
                future = service.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException rejected) {
                kotlinx.coroutines.a.d(context, BitmapTransformUtils.createException("The task was rejected", rejected));
            }
        }
        if (future != null) {
            return new FutureDisposable(future);
        }
        return kotlinx.coroutines.c.j.o0(timeMillis, block, context);
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }
}
