/*
 * Pairs a CoroutineContext with a Throwable. fold, get, minusKey and plus all forward to the
 * wrapped context, so the exception plays no part in element lookup or in combining contexts.
 */
package unnamed;

public final class ContextWithException implements kotlin.coroutines.CoroutineContext {
    public final kotlin.coroutines.CoroutineContext context;
    public final Throwable exception;

    public ContextWithException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        this.context = context;
        this.exception = exception;
    }

    @Override
    public final Object fold(Object initial, kotlin.jvm.functions.Function2 operation) {
        return this.context.fold(initial, operation);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key key) {
        return this.context.get(key);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key key) {
        // The result comes from the wrapped context alone, so the returned context no longer
        // carries the exception.
        return this.context.minusKey(key);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        // The same applies here: the sum is built from the wrapped context, and the exception is
        // dropped.
        return this.context.plus(context);
    }
}
