/*
 * Coroutine dispatcher singleton that sends every task to the shared scheduler of
 * CoroutineDispatcher2 and marks each one as blocking; the two dispatch paths differ only in the
 * last flag they pass.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Blocking-task dispatcher that reports itself as {@code Dispatchers.IO}.
 */
public final class IoDispatcher extends CoroutineDispatcher {
    public static final IoDispatcher INSTANCE;

    static {
        INSTANCE = new IoDispatcher();
    }

    @Override
    public void F0(final CoroutineContext coroutineContext, final Runnable runnable) {
        CoroutineDispatcher2.INSTANCE.scheduler.dispatch(runnable, true, false);
    }

    @Override
    public void L0(final CoroutineContext coroutineContext, final Runnable runnable) {
        CoroutineDispatcher2.INSTANCE.scheduler.dispatch(runnable, true, true);
    }

    @Override
    public CoroutineDispatcher N0(final int n) {
        ParallelismChecks.checkParallelism(n);
        // After checkParallelism validates n, a request of at least MAX_POOL_SIZE returns this
        // dispatcher itself, because the pool cannot run more than that anyway; smaller values are
        // handled by the superclass.
        return (n >= SchedulerConfig.MAX_POOL_SIZE) ? this : super.N0(n);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }
}
