/*
 * Fails every scheduling or dispatch call with one IllegalStateException saying the Main
 * dispatcher module is missing, while getImmediate and toString still answer. The error appears
 * only when the dispatcher is used, not when it is created.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stand-in for Dispatchers.Main when no Main dispatcher module is present; every use fails.
 */
public final class MissingMainDispatcher extends MainDispatcherBase implements DelayScheduler {

    public final void reportMissingMain() {
        throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' " +
                "and ensure it has the same version as 'kotlinx-coroutines-core'");
    }

    @Override
    public void scheduleResume(long timeMillis, ContinuationHandle continuation) {
        reportMissingMain();
        // reportMissingMain never returns normally. This throw only satisfies Java's rule that
        // every path of the method must end in a return or a throw, and it is never reached; the
        // same holds for the other methods.
        throw null;
    }

    @Override
    public Disposable scheduleTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        reportMissingMain();
        throw null;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        reportMissingMain();
        throw null;
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        reportMissingMain();
        throw null;
    }

    @Override
    public MainDispatcherBase getImmediate() {
        return this;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable runnable) {
        reportMissingMain();
        throw null;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.wrap("Dispatchers.Main[missing", "", ']');
    }
}
