/*
 * Captures every argument of one DensityUtils.render call so the call can be replayed later as a
 * two-argument function that receives the composer. invoke casts its first argument to
 * ComposerHandle and its second to Integer, then passes the stored fields plus the composer to
 * render and returns Unit.
 */
package unnamed;

public final class ActionItem implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final ComposeModifier style;
    public final ItemModel state;
    public final kotlin.jvm.functions.Function1 onAction;
    public final int flags;
    public final boolean enabled;
    public final int width;
    public final int height;
    public final int padding;
    public final int margin;

    public ActionItem(String title, ComposeModifier style, ItemModel state, kotlin.jvm.functions.Function1 onAction, int flags, boolean enabled, int width, int height, int padding, int margin) {
        this.title = title;
        this.style = style;
        this.state = state;
        this.onAction = onAction;
        this.flags = flags;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.margin = margin;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        int intValue = ((Integer)obj2).intValue();
        // padding is OR-ed with 1, setting its lowest bit, before ComposeUtils.updateChangedFlags
        // sees it; margin is passed through unchanged as the last argument.
        DensityUtils.render(this.title, this.style, this.state, this.onAction, this.flags, this.enabled, this.width, this.height, composer, ComposeUtils.updateChangedFlags(this.padding | 1), this.margin);
        return kotlin.Unit.INSTANCE;
    }
}
