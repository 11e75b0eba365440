/*
 * Holds the arguments of one of two composable calls so that they can be replayed later with a new
 * composer. The constructor used decides which call runs.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper5 implements Function2 {
    public final long id;
    public final int changedFlags;
    public final ComposeModifier modifier;
    public final int variant;

    /**
     * Modifier-first argument order selects variant 0, the color indicator.
     */
    public ComposeLambdaWrapper5(ComposeModifier modifier, long j, int i) {
        this.variant = 0;
        this.modifier = modifier;
        this.id = j;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i2 = this.changedFlags;
        ComposeModifier modifier = this.modifier;
        long j = this.id;
        ComposerHandle composer = (ComposerHandle) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // The saved flags get their low bit set before ComposeUtils.updateChangedFlags
                // normalizes them.
                int flags = ComposeUtils.updateChangedFlags(i2 | 1);
                FailureReason.ColorIndicator(flags, j, composer, modifier);
                return unit;
            default:
                int flags2 = ComposeUtils.updateChangedFlags(i2 | 1);
                ComposeHelpers5.IconBadge(flags2, j, composer, modifier);
                return unit;
        }
    }

    /**
     * Id-first argument order selects variant 1, the icon badge.
     */
    public ComposeLambdaWrapper5(long j, ComposeModifier modifier, int i) {
        this.variant = 1;
        this.id = j;
        this.modifier = modifier;
        this.changedFlags = i;
    }
}
