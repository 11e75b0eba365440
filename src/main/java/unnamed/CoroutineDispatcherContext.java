/*
 * Coroutine context element that wraps a dispatcher under a single static key. fold, get, minusKey
 * and plus forward to static helpers, passing this element.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatcherContext implements kotlin.coroutines.g {
    /**
     * One key object is shared by every instance, so getKey returns the same reference for each of
     * them.
     */
    public static final MultiSourceProvider KEY = new MultiSourceProvider(3);
    public final CoroutineDispatcher dispatcher;

    public CoroutineDispatcherContext(CoroutineDispatcher coroutineDispatcher) {
        this.dispatcher = coroutineDispatcher;
    }

    @Override
    public final Object fold(Object initial, kotlin.jvm.functions.n operation) {
        return com.uber.rxdogtag.r.s(this, initial, operation);
    }

    @Override
    public final kotlin.coroutines.g get(kotlin.coroutines.h key) {
        return com.uber.rxdogtag.r.u(this, key);
    }

    @Override
    public final kotlin.coroutines.h getKey() {
        return KEY;
    }

    @Override
    public final kotlin.coroutines.i minusKey(kotlin.coroutines.h key) {
        return com.uber.rxdogtag.r.Q(this, key);
    }

    @Override
    public final kotlin.coroutines.i plus(kotlin.coroutines.i context) {
        // The incoming context is passed first and this element second, the reverse of the other
        // forwarding calls.
        return com.uber.rxdogtag.r.T(context, this);
    }
}
