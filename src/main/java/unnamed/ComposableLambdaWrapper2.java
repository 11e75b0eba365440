/*
 * Adapts one of two render calls to a two-argument function, chosen by kind. invoke casts the
 * first argument to Composer, ignores the second, and forwards the stored flag, target, changed
 * and changedBits.
 */
package unnamed;

public final class ComposableLambdaWrapper2 implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final boolean flag;
    public final Object target;
    public final int changed;
    public final int changedBits;

    public ComposableLambdaWrapper2(boolean flag, Object block, int changed, int changedBits, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = block;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int changedBits = this.changedBits;
        int changed = this.changed;
        Object target = this.target;
        boolean flag = this.flag;
        // Kind 0 treats target as a kotlin.jvm.functions.a block for HandlerRegistry.render; any
        // other kind treats it as a ComposeModifier for ToggleContent.render.
        switch(kind) {
            case 0: {
                kotlin.jvm.functions.a block = (kotlin.jvm.functions.a)target;
                Composer composer = (Composer)composerArg;
                // changed | 1 sets the lowest bit before updateChangedFlags; e.g. 4 becomes 5.
                HandlerRegistry.render(flag, block, composer, ChangedFlagsUtils.updateChangedFlags(changed | 1), changedBits);
                return unit;
            }
            default: {
                ComposeModifier modifier = (ComposeModifier)target;
                Composer composer = (Composer)composerArg;
                ToggleContent.render(flag, modifier, composer, ChangedFlagsUtils.updateChangedFlags(changed | 1), changedBits);
                return unit;
            }
        }
    }
}
