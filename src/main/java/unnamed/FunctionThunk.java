/*
 * Function0 that defers calling a stored Function1 on a stored argument until invoke runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FunctionThunk implements Function0 {
    public final int kind;
    public final Function1 function;
    public final Object arg;

    /**
     * Parameters come as kind, arg, function, unlike the field order.
     */
    public FunctionThunk(int kind, Object arg, Function1 function) {
        this.kind = kind;
        this.function = function;
        this.arg = arg;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object arg = this.arg;
        Function1 function = this.function;
        // kind 0 returns the function's result cast to String, so a non-String result throws
        // ClassCastException; any other kind discards the result and returns Unit.
        switch (kind) {
            case 0:
                return (String) function.invoke(arg);
            default:
                function.invoke(arg);
                return Unit.INSTANCE;
        }
    }
}
