/*
 * Sets a holder to the current value from a callback and returns Unit. Every kind runs identical
 * code, so the kind only picks between equivalent switch cases and never changes the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueSetter implements Function1 {
    /**
     * Invoked on each call to invoke, so the holder receives a fresh value every time rather than
     * one captured at construction.
     */
    public final FloatFunctionAdapter callback;
    public final int kind;

    public ValueSetter(FloatFunctionAdapter floatFunctionAdapter, int i) {
        this.kind = i;
        this.callback = floatFunctionAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be a ValueHolder; any other type fails with ClassCastException
                // before the callback runs.
                ValueHolder holder = (ValueHolder) obj;
                holder.set(this.callback.invoke());
                return Unit.INSTANCE;
            case 1:
                holder = (ValueHolder) obj;
                holder.set(this.callback.invoke());
                return Unit.INSTANCE;
            case 2:
                holder = (ValueHolder) obj;
                holder.set(this.callback.invoke());
                return Unit.INSTANCE;
            case 3:
                holder = (ValueHolder) obj;
                holder.set(this.callback.invoke());
                return Unit.INSTANCE;
            case 4:
                holder = (ValueHolder) obj;
                holder.set(this.callback.invoke());
                return Unit.INSTANCE;
            case 5:
                holder = (ValueHolder) obj;
                holder.set(this.callback.invoke());
                return Unit.INSTANCE;
            case 6:
                holder = (ValueHolder) obj;
                holder.set(this.callback.invoke());
                return Unit.INSTANCE;
            case 7:
                holder = (ValueHolder) obj;
                holder.set(this.callback.invoke());
                return Unit.INSTANCE;
            default:
                holder = (ValueHolder) obj;
                holder.set(this.callback.invoke());
                return Unit.INSTANCE;
        }
    }
}
