/*
 * Holds the arguments of one ComposeUiUtils.ProgressIndicatorWithLabel call as a two-argument
 * function of a composer and a changed value, so the call can be replayed later with a composer;
 * the constructor captures every argument and invoke passes them back unchanged.
 */
package unnamed;

import androidx.compose.ui.Modifier;
/*
 * Function2Adapter's variant that no file builds: variant 0 (ComposeUiUtils' progress indicator with a label),
 * with the constructor only it uses; ViewUtils4 builds variant 1. The file stays out of the build (see README).
 */
public final class Function2AdapterUnused implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the branch that invoke runs; the one constructor always sets 0.
     */
    public final int variant;
    public final int intParam;
    public final long longParam;
    public final long secondLongParam;
    public final Object firstObject;
    public final Object secondObject;
    public final Object thirdObject;
    public final int flags;

    /**
     * The modifier, text and trailing text go into the three untyped object slots, and invoke
     * casts them back in that order.
     */
    public Function2AdapterUnused(long longParam, long secondLongParam, Modifier modifier, String text, Integer trailingText, int intParam, int flags) {
        this.variant = 0;
        this.longParam = longParam;
        this.secondLongParam = secondLongParam;
        this.firstObject = modifier;
        this.secondObject = text;
        this.thirdObject = trailingText;
        this.intParam = intParam;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object third = this.thirdObject;
        Object second = this.secondObject;
        Object first = this.firstObject;
        switch (variant) {
            case 0: {
                Modifier modifier = (Modifier) first;
                String text = (String) second;
                Integer trailingText = (Integer) third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // Bit 0 is forced on in the stored changed value before updateChangedFlags adjusts
                // it for the replayed call.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.intParam | 1);
                ComposeUiUtils.ProgressIndicatorWithLabel(this.longParam, this.secondLongParam, modifier, text, trailingText, composer, updateChangedFlags, this.flags);
                return unit;
            }
            // Any other variant draws nothing and just returns Unit.
            default:
                return unit;
        }
    }
}
