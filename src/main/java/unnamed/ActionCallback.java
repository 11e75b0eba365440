/*
 * A Kotlin no-argument callback that sets its ToggleTarget's active flag to false and then returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionCallback implements Function0
{
    public final int variant;
    public final ToggleTarget owner;

    public ActionCallback(int i, ToggleTarget target) {
        this.variant = i;
        this.owner = target;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ToggleTarget owner = this.owner;
        // Variant 0 and every other variant run the same assignment, so the result does not depend
        // on the stored variant.
        switch (variant) {
            case 0:
                owner.active = false;
                return unit;
            default:
                owner.active = false;
                return unit;
        }
    }
}
