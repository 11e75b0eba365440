/*
 * Singleton coroutine dispatcher that hands every block to the shared dispatcher taken from
 * DispatcherProvider. Because isDispatchNeeded answers yes for any context, kotlinx routes each
 * resumption through dispatch instead of running it in place.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherWrapper extends CoroutineDispatcher {
    public static final DispatcherWrapper INSTANCE = new DispatcherWrapper();
    public static final CoroutineDispatcher2 dispatcher = DispatcherProvider.dispatcher;

    @Override // kotlinx.coroutines.CoroutineDispatcher
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        // getClass() throws NullPointerException on a null argument before anything is forwarded.
        context.getClass();
        runnable.getClass();
        dispatcher.dispatch(context, runnable);
    }

    @Override // kotlinx.coroutines.CoroutineDispatcher
    public final boolean isDispatchNeeded(CoroutineContext context) {
        context.getClass();
        dispatcher.getClass();
        // always dispatches
        return !false;
    }
}
