/*
 * Wraps a one-argument callback as a no-argument function. Each invoke reads the holder's value at
 * call time, passes it to the callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackRunner implements Function0 {

    public final int kind;
    public final Function1 callback;
    public final ValueHolder holder;

    public CallbackRunner(Function1 callback, ValueHolder holder, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.holder = holder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ValueHolder valueHolder = this.holder;
        Function1 function = this.callback;
        switch (i) {
            case 0:
                // The value is read when invoke runs, not at construction, so any later change to
                // holder.value reaches the callback.
                function.invoke(valueHolder.value);
                return unit;
            case 1:
                function.invoke(valueHolder.value);
                return unit;
            default:
                function.invoke(valueHolder.value);
                return unit;
        }
    }
}
