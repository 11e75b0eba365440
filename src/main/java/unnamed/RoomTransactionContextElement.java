/*
 * Coroutine context element that carries transactionContext under one static Key. Because every
 * instance shares that key, a context holds at most one of them, and adding another replaces the
 * earlier one under the usual CoroutineContext key rules. fold, get, minusKey and plus forward to
 * static helpers, passing this element and their arguments, and plus passes the other context
 * first. getKey is what ties lookups to the shared key.
 */
package unnamed;

public final class RoomTransactionContextElement implements kotlin.coroutines.CoroutineContext.Element {
    /**
     * A single shared object, so lookups with this Key find any instance of this element.
     */
    public static final PriceFormatter Key = new PriceFormatter(7);
    public final androidx.room.coroutines.c transactionContext;

    public RoomTransactionContextElement(androidx.room.coroutines.c transactionContext) {
        this.transactionContext = transactionContext;
    }

    @Override
    public final Object fold(Object initial, kotlin.jvm.functions.Function2 operation) {
        return com.uber.rxdogtag.r.s(this, initial, operation);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key key) {
        return com.uber.rxdogtag.r.u(this, key);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Key getKey() {
        return Key;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key key) {
        return com.uber.rxdogtag.r.Q(this, key);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return com.uber.rxdogtag.r.T(context, this);
    }
}
