/*
 * A stored Compose lambda that holds the arguments for ComposeUiUtils.CircledNumber. When Compose
 * invokes it with a composer and an int, it calls that function again with those stored arguments.
 */
package unnamed;

public final class RenderFunction implements kotlin.jvm.functions.Function2 {

    public final long timeMillis;
    public final int count;
    public final ComposeModifier style;
    public final boolean enabled;
    public final int flags;
    public final int mask;

    public RenderFunction(long timeMillis, int count, ComposeModifier style, boolean enabled, int flags, int mask) {
        this.timeMillis = timeMillis;
        this.count = count;
        this.style = style;
        this.enabled = enabled;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {

        Composer composer1 = (Composer) composer;
        // This incoming int is never used. The flags passed on come only from the stored value.
        int intValue = (Integer) integer;
        // Bit 1 is OR-ed into the stored flags before they go through
        // ComposeUtils.updateChangedFlags.
        int flags = ComposeUtils.updateChangedFlags(this.flags | 1);
        ComposeUiUtils.CircledNumber(this.timeMillis, this.count, this.style, this.enabled, composer1, flags, this.mask);
        return kotlin.Unit.INSTANCE;
    }
}
