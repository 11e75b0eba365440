/*
 * Combines a coroutine scope over a fixed context with AutoCloseable, so a try-with-resources
 * block or an explicit close cancels the context's job and, through it, the coroutines started in
 * this scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class CloseableScope implements AutoCloseable, CoroutineScope {
    public final kotlin.coroutines.CoroutineContext scopeContext;

    public CloseableScope(kotlin.coroutines.CoroutineContext coroutineContext) {
        this.scopeContext = coroutineContext;
    }

    @Override
    public final void close() {
        // A null cause makes the job cancel with a default CancellationException.
        kotlinx.coroutines.JobKt.cancel(this.scopeContext, (java.util.concurrent.CancellationException) null);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return this.scopeContext;
    }
}
