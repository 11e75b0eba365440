/*
 * A zero-argument action whose kind picks what it does to a BlockState. Kind 0 stores false, 1
 * returns the value and fails on null, 2 invokes the stored function, and any other kind returns
 * the value cast without a null check.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateAction implements Function0 {
    public final int kind;
    public final BlockState state;

    public StateAction(BlockState state, int kind) {
        super();
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                Measurable2 val = (Measurable2)this.state.getValue();
                // A null value goes to failIllegalState with the message "Required value was
                // null." before it can be returned.
                if (val == null) {
                    Checks2.failIllegalState("Required value was null.");
                    NothingErrors.throwNothingValue();
                }
                return val;
            case 2:
                ((Function0)this.state.getValue()).invoke();
                return Unit.INSTANCE;
            default:
                return (Measurable2)this.state.getValue();
        }
    }
}
