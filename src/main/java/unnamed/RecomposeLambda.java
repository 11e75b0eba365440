/*
 * Function2 that, when invoked with a Composer, calls ComposeHelpers2.ConditionalDivider again
 * with the captured label, modifier, isFullLine and default flags.
 */
package unnamed;

public final class RecomposeLambda implements kotlin.jvm.functions.Function2 {
    public final boolean $isFullLine;
    public final int $$changed;
    public final int $$default;
    public final ComposeModifier $label;
    public final ComposeModifier $modifier;

    public RecomposeLambda(ComposeModifier composeModifier, ComposeModifier composeModifier2, boolean z, int i, int i2) {
        this.$label = composeModifier;
        this.$modifier = composeModifier2;
        this.$isFullLine = z;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lowest bit is set on the saved changed flags before ComposeUtils.updateChangedFlags
        // adapts them; the second invoke argument is unused.
        ComposeHelpers2.ConditionalDivider(this.$label, this.$modifier, this.$isFullLine, composer, ComposeUtils.updateChangedFlags(this.$$changed | 1), this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
