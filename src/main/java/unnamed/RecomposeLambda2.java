/*
 * A Function2 that reruns ComposableRenderer.render with the stored arguments and the given
 * composer, returning Unit.
 */
package unnamed;

public final class RecomposeLambda2 implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final int arg;
    public final long key;
    public final int flags;

    /**
     * The parameter order differs from the field order: arg, flags, kind, key.
     */
    public RecomposeLambda2(int arg, int flags, int kind, long key) {
        this.kind = kind;
        this.arg = arg;
        this.key = key;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int flags = this.flags;
        long key = this.key;
        int arg = this.arg;
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        // changed is unboxed above but not used, and a non-Integer throws ClassCastException.
        // Every kind reaches the same render call, and flags | 1 sets the lowest bit before
        // updateChangedFlags; for example, 4 becomes 5.
        switch (kind) {
            case 0:
                ComposableRenderer.render(arg, key, composer, ComposeUtils.updateChangedFlags(flags | 1));
                return unit;
            default:
                ComposableRenderer.render(arg, key, composer, ComposeUtils.updateChangedFlags(flags | 1));
                return unit;
        }
    }
}
