/*
 * Lets a coroutine dispatcher act as a plain Executor. Each runnable goes to the dispatcher when
 * the dispatcher reports that dispatching is needed for an empty coroutine context, and otherwise
 * it runs at once on the calling thread. toString shows the wrapped dispatcher.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherExecutor implements Executor {
    public final CoroutineDispatcher dispatcher;

    public DispatcherExecutor(CoroutineDispatcher coroutineDispatcher) {
        super();
        this.dispatcher = coroutineDispatcher;
    }

    @Override // java.util.concurrent.Executor
    public void execute(Runnable runnable) {
        EmptyCoroutineContext coroutineContext = EmptyCoroutineContext.INSTANCE;
        CoroutineDispatcher coroutineDispatcher = this.dispatcher;
        if (ComposeUtils.isDispatchNeeded(coroutineDispatcher, coroutineContext)) {
            ComposeUtils.dispatch(coroutineDispatcher, coroutineContext, runnable);
        } else {
            // On this path the task finishes before execute returns.
            runnable.run();
        }
    }

    @Override // java.lang.Object
    public String toString() {
        return this.dispatcher.toString();
    }
}
