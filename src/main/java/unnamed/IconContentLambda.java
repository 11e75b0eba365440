package unnamed;

import at.syrodor.designsystem.icon.IconSize;

/**
 * Holds every argument for an IconWithLabel call so the call can be run later as a two-argument
 * function of a composer and a changed-flags value.
 */
public final class IconContentLambda implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;

    public final kotlin.jvm.functions.a onClick;

    public final float alpha;

    public final long width;

    public final ComposeModifier modifier;

    public final IconSize size;

    public final String contentDescription;

    public final long key;

    public final int flags;

    public final int tint;

    public final int padding;

    /**
     * The values are stored as given, and the order matches the argument order used by invoke.
     */
    public IconContentLambda(int flags, long key, long width, String contentDescription, kotlin.jvm.functions.a onClick, ComposeModifier modifier, boolean enabled, float alpha, IconSize size, int tint, int padding) {
        this.flags = flags;
        this.key = key;
        this.width = width;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.alpha = alpha;
        this.size = size;
        this.tint = tint;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The value stored as tint has bit 0 forced on (for example 4 becomes 5) and passes
        // through updateChangedFlags into the slot after the composer. The value stored as padding
        // is passed last.
        ComposeHelpers3.IconWithLabel(this.flags, this.key, this.width, this.contentDescription, this.onClick, this.modifier, this.enabled, this.alpha, this.size, (Composer) composer, ComposeUtils.updateChangedFlags(this.tint | 1), this.padding);
        // Function2 must return a value, so Unit is returned.
        return kotlin.Unit.INSTANCE;
    }
}
