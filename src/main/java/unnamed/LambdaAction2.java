/*
 * Zero-argument callback that passes the stored CategoryTreeNodeState to the given one-argument
 * function and returns Unit. The kind value selects a branch, but each branch makes the same call
 * with the same state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LambdaAction2 implements Function0 {
    public final int kind;
    public final Function1 action;
    public final CategoryTreeNodeState state;

    public LambdaAction2(Function1 action, CategoryTreeNodeState categoryTreeNodeState, int i) {
        this.kind = i;
        this.action = action;
        this.state = categoryTreeNodeState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        switch (i) {
            case 0:
                this.action.invoke(this.state);
                return unit;
            default:
                this.action.invoke(this.state);
                return unit;
        }
    }
}
