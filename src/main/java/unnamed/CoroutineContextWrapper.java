/*
 * Wraps a CoroutineContext as a single coroutine context element. Every instance reports the same
 * static key, so a combined context holds at most one of them. fold, get, minusKey and plus pass
 * this element to static helpers on r instead of applying the element rules here.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineContextWrapper implements CoroutineContext.Element {
    public static final ErrorHandlerFactory key = new ErrorHandlerFactory(22);
    public final CoroutineContext context;

    public CoroutineContextWrapper(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public final Object fold(Object obj, Function2 operation) {
        return com.uber.rxdogtag.r.s(this, obj, operation);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key2) {
        return com.uber.rxdogtag.r.u(this, key2);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return key;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key2) {
        return com.uber.rxdogtag.r.Q(this, key2);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return com.uber.rxdogtag.r.T(context, this);
    }
}
