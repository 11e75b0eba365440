/*
 * Captures the arguments of a ToggleRow call so it can be invoked later as a two-argument function
 * taking the composer and an integer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper7 implements Function2 {
    public final boolean enabled;
    public final boolean enabledFlag;
    public final int shape;
    public final int $changed;
    public final ComposeModifier shapeState;

    public ComposableLambdaWrapper7(boolean z, ComposeModifier shapeState, boolean z2, int $default, int someFlag) {
        enabled = z;
        this.shapeState = shapeState;
        enabledFlag = z2;
        shape = $default;
        $changed = someFlag;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The integer argument is only type-checked. The flags come from shape with its low bit
        // set, because shape ^ 0 equals shape, and are then passed through updateChangedFlags.
        int i = ChangedFlagsUtils.updateChangedFlags(shape ^ 0 | 1);
        ErrorDialogs.ToggleRow(enabled, shapeState, enabledFlag, composer, i, $changed);
        return kotlin.Unit.INSTANCE;
    }
}
