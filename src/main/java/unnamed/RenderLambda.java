/*
 * Captures the arguments of one NodeSetters.render call so it can be replayed; each invocation
 * with a composer passes the stored modifier, stretch, duration and flags back to the same
 * NodeSetters and returns Unit.
 */
package unnamed;

public final class RenderLambda implements kotlin.jvm.functions.Function2 {
    public final NodeSetters this$0;
    public final Modifier2 $modifier;
    public final float $stretch;
    public final long $duration;
    public final int $$changed;
    public final int $$default;

    public RenderLambda(NodeSetters nodeSetters, Modifier2 modifier2, float stretch, long duration, int changed, int defaults) {
        this.this$0 = nodeSetters;
        this.$modifier = modifier2;
        this.$stretch = stretch;
        this.$duration = duration;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        NodeSetters nodeSetters = this.this$0;
        Modifier2 modifier2 = this.$modifier;
        float stretch = this.$stretch;
        long duration = this.$duration;
        int changed = this.$$changed;
        // Bit 1 is always set in the forwarded value, so changed 6 becomes 7 while 7 stays 7;
        // $$default passes through unchanged.
        nodeSetters.render(modifier2, stretch, duration, composer, ComposeFlags.update(changed | 1), this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
