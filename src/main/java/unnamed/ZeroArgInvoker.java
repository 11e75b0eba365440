/*
 * Forwards a tap on a product variation row to a callback, passing the row state's onTapAction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ZeroArgInvoker implements Function0 {

    public final int kind;
    public final Function1 function;
    public final AdInsertionProductVariationRowState target;

    public ZeroArgInvoker(Function1 function, AdInsertionProductVariationRowState target, int kind) {
        this.kind = kind;
        this.function = function;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 0 expects the default row state and any other kind expects the large row state. A
        // target of the wrong type throws ClassCastException on invoke, not at construction.
        switch(this.kind) {
            case 0:
                this.function.invoke(((AdInsertionProductVariationRowDefaultState)this.target).onTapAction);
                return Unit.INSTANCE;
            default:
                this.function.invoke(((AdInsertionProductVariationRowLargeState) this.target).onTapAction);
                return Unit.INSTANCE;
        }
    }

}
