/*
 * Stores every argument of a ChannelFactory.renderItem call so the call can be made again with a
 * new composer. invoke casts its first argument to Composer and derives fresh changed flags from
 * the stored ones. It passes every other captured value through unchanged and returns Unit.
 */
package unnamed;

public final class ComposeContentLambda3 implements kotlin.jvm.functions.Function2 {
    public final AnnotatedText text;
    public final ComposeModifier modifier;
    public final String title;
    public final String subtitle;
    public final int style;
    public final PaddingValuesProvider shape;
    public final ItemModel leadingIcon;
    public final ItemModel trailingIcon;
    public final androidx.compose.runtime.internal.a contentColor;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeContentLambda3(AnnotatedText text, ComposeModifier modifier, String title, String subtitle, int style, PaddingValuesProvider shape, ItemModel leadingIcon, ItemModel trailingIcon, androidx.compose.runtime.internal.a contentColor, int changedFlags, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.style = style;
        this.shape = shape;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.contentColor = contentColor;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // OR-ing 1 sets the lowest bit before updateChangedFlags, e.g. a stored 6 (binary 110)
        // becomes 7 (binary 111); defaultFlags goes through as stored.
        int changedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        ChannelFactory.renderItem(text, modifier, title, subtitle, style, shape, leadingIcon, trailingIcon, contentColor, composer, changedFlags, defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
