/*
 * Holds every argument of one ListItemContent.render call so the same call can be made again later
 * with a fresh Composer. invoke casts its first argument to Composer, ignores the second, and
 * passes the stored values through unchanged, in constructor order. Only the two trailing int
 * fields are transformed on the way through. Each call returns kotlin.Unit.
 */
package unnamed;

public final class ComposableInvoker6 implements kotlin.jvm.functions.Function2 {

    public final TextFieldState content;
    public final ComposeModifier colors;
    public final boolean enabled;
    public final boolean checked;
    public final ListItemListener interactionSource;
    public final ItemModel shape;
    public final TextStyle textStyle;
    public final ResultListener2 contentPadding;
    public final ColorSet iconColor;
    public final ListMarker label;
    public final SolidBrush modifier;
    public final ResultCallback8 callback;
    public final Describable2 title;
    public final ScrollStateImpl subtitle;
    /**
     * Passed on as the first of the two int arguments after the composer, with bit 0 forced on
     * first.
     */
    public final int flags;
    /**
     * Passed on as the last argument after going through updateChangedFlags unmodified.
     */
    public final int changed;

    public ComposableInvoker6(TextFieldState content, ComposeModifier colors, boolean enabled, boolean checked, ListItemListener interactionSource, ItemModel shape, TextStyle textStyle, ResultListener2 contentPadding, ColorSet iconColor, ListMarker label, SolidBrush modifier, ResultCallback8 callback, Describable2 title, ScrollStateImpl subtitle, int flags, int changed) {
        this.content = content;
        this.colors = colors;
        this.enabled = enabled;
        this.checked = checked;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.textStyle = textStyle;
        this.contentPadding = contentPadding;
        this.iconColor = iconColor;
        this.label = label;
        this.modifier = modifier;
        this.callback = callback;
        this.title = title;
        this.subtitle = subtitle;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // flags | 1 sets the lowest bit whatever was stored. For example, a stored 6 becomes 7
        // before updateChangedFlags.
        ListItemContent.render(this.content, this.colors, this.enabled, this.checked, this.interactionSource, this.shape, this.textStyle, this.contentPadding, this.iconColor, this.label, this.modifier, this.callback, this.title, this.subtitle, composer, ComposeUtils.updateChangedFlags(this.flags | 1), ComposeUtils.updateChangedFlags(this.changed));
        return kotlin.Unit.INSTANCE;
    }
}
