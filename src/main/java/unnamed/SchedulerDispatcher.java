/*
 * Adapts an RxJava Scheduler into a Kotlin coroutine dispatcher with delay support. Dispatch,
 * delayed resumption and timeouts all submit their work through scheduleDirect. Two instances are
 * equal exactly when they wrap the same scheduler object.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SchedulerDispatcher extends CoroutineDispatcher implements DelayScheduler {
    public final io.reactivex.Scheduler scheduler;

    public SchedulerDispatcher(io.reactivex.Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void F0(kotlin.coroutines.CoroutineContext context, Runnable block) {
        // The coroutine context is ignored, and the block goes straight to the scheduler.
        scheduler.scheduleDirect(block);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof SchedulerDispatcher && ((SchedulerDispatcher) other).scheduler == this.scheduler;
    }

    @Override
    public final int hashCode() {
        // The identity hash matches the reference comparison in equals.
        return System.identityHashCode(this.scheduler);
    }

    @Override
    public final void scheduleResumeAfterDelay(long timeMillis, ContinuationHandle continuation) {
        // The task runs after timeMillis milliseconds. Its Disposable, wrapped in
        // ConfigurationMergeFunction, is given to the continuation's invokeOnCancellation.
        DispatchTask task = new DispatchTask(26, continuation, this);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        io.reactivex.disposables.Disposable scheduled = scheduler.scheduleDirect(task, timeMillis, unit);
        continuation.invokeOnCancellation(new ConfigurationMergeFunction(scheduled, 5));
    }

    @Override
    public final Disposable invokeOnTimeout(long timeMillis, Runnable block, kotlin.coroutines.CoroutineContext context) {
        io.reactivex.disposables.Disposable scheduled = scheduler.scheduleDirect(block, timeMillis, TimeUnit.MILLISECONDS);
        // Disposing the returned handle disposes the scheduled Rx task.
        return () -> scheduled.dispose();
    }

    @Override
    public final String toString() {
        return scheduler.toString();
    }
}
