/*
 * A coroutine context element whose only varying behavior is getWeight: kind 0 gives 0.0, and any
 * other kind gives 1.0. fold, get, minusKey and plus call the same helper for every kind, so kind
 * does not change their results. zeroInstance is a shared element of kind 0.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ConstantContextElement implements ContextElement {
    public static final ConstantContextElement zeroInstance = new ConstantContextElement(0);
    /**
     * Selects the weight; any value other than 0 behaves like 1.
     */
    public final int kind;

    public ConstantContextElement(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public float getWeight() {
        switch (this.kind) {
            case 0:
                return 0.0f;
            default:
                return 1.0f;
        }
    }

    @Override
    public Object fold(Object obj, Function2 operation) {
        switch (this.kind) {
            case 0:
                return com.uber.rxdogtag.r.s(this, obj, operation);
            default:
                return com.uber.rxdogtag.r.s(this, obj, operation);
        }
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        switch (this.kind) {
            case 0:
                return com.uber.rxdogtag.r.u(this, key);
            default:
                return com.uber.rxdogtag.r.u(this, key);
        }
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        switch (this.kind) {
            case 0:
                return com.uber.rxdogtag.r.Q(this, key);
            default:
                return com.uber.rxdogtag.r.Q(this, key);
        }
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        switch (this.kind) {
            case 0:
                // plus passes the other context first and this element second, the reverse of the
                // argument order the other helpers use.
                return com.uber.rxdogtag.r.T(context, this);
            default:
                return com.uber.rxdogtag.r.T(context, this);
        }
    }
}
