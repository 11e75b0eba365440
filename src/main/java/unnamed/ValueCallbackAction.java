/*
 * No-argument function that passes the stored item's id to a one-argument callback and returns
 * Unit. Every class id value, including unlisted ones, leads to the same call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueCallbackAction implements Function0 {
    public final Function1 $tmp0;
    public final ImageItemState $tmp1;
    public final int $r8$classId;

    /**
     * The constructor argument order differs from the fields: the callback is stored in $tmp0 and
     * the item in $tmp1.
     */
    public ValueCallbackAction(int classId, ImageItemState imageItemState, Function1 callback) {
        this.$r8$classId = classId;
        this.$tmp0 = callback;
        this.$tmp1 = imageItemState;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.$tmp0.invoke(this.$tmp1.getId());
                return Unit.INSTANCE;
            case 1:
                this.$tmp0.invoke(this.$tmp1.getId());
                return Unit.INSTANCE;
            default:
                this.$tmp0.invoke(this.$tmp1.getId());
                return Unit.INSTANCE;
        }
    }
}
