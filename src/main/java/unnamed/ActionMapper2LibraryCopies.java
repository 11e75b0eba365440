package unnamed;

import kotlin.jvm.functions.Function1;

/*
 * ActionMapper2's kinds that copy library code: compose-animation's slide offset mappers (the x or y half of a
 * packed offset through the given function), which only OffsetAnimationState (a left-out copy of
 * AnimatedContentTransitionScopeImpl) builds. The file stays out of the build (see README).
 */
public final class ActionMapper2LibraryCopies implements Function1 {
    public final int actionType;
    public final Function1 callback;

    public ActionMapper2LibraryCopies(int actionType, Function1 callback) {
        this.actionType = actionType;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        int actionType = this.actionType;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Function1 callback = this.callback;
        switch (actionType) {
            case 16:
                {
                    // Cases 16 and 17 map the x half of a packed offset (its high 32 bits) through
                    // the callback. The result is stored back in the high bits, with y set to 0.
                    long packed = (long) ((Number) callback.invoke((int) (((OffsetValue) o).a >> 32))).intValue() << 32;
                    return new PackedOffset(packed);
                }
            case 17:
                {
                    long packed = (long) ((Number) callback.invoke((int) (((OffsetValue) o).a >> 32))).intValue() << 32;
                    return new PackedOffset(packed);
                }
            case 18:
                {
                    // Cases 18 and 19 map the y half (the low 32 bits). The x half is 0 in the
                    // result.
                    long packed = ((Number) callback.invoke((int) (((OffsetValue) o).a & 0xffffffffL))).intValue() & 0xffffffffL;
                    return new PackedOffset(packed);
                }
            case 19:
                {
                    long packed = ((Number) callback.invoke((int) (((OffsetValue) o).a & 0xffffffffL))).intValue() & 0xffffffffL;
                    return new PackedOffset(packed);
                }
        }
        return unit;
    }
}
