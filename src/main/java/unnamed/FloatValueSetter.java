/*
 * Callback that takes a PositionedLayout and stores a float read from the layout's root position
 * into a MutableFloatState. Both mode values run identical code.
 */
package unnamed;

public final class FloatValueSetter implements kotlin.jvm.functions.Function1 {
    public final MutableFloatState target;
    public final int mode;

    public FloatValueSetter(MutableFloatState mutableFloatState, int mode) {
        this.mode = mode;
        target = mutableFloatState;
    }

    @Override
    public final Object invoke(Object input) {
        PositionedLayout layout = (PositionedLayout) input;
        switch (this.mode) {
            case 0:
                layout.getClass();
                // toRootPosition(0L) maps the local origin to root coordinates. The low 32 bits of
                // the packed result are reinterpreted as float bits by intBitsToFloat.
                target.setFloatValue(Float.intBitsToFloat((int) (layout.toRootPosition(0L) & 4294967295L)));
                return kotlin.Unit.INSTANCE;
            default:
                layout.getClass();
                target.setFloatValue(Float.intBitsToFloat((int) (layout.toRootPosition(0L) & 4294967295L)));
                return kotlin.Unit.INSTANCE;
        }
    }
}
