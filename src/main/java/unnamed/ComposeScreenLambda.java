/*
 * Captures every argument of ButtonComposables.Button so the call can be replayed later as a
 * Function2 taking a composer and an int. invoke only unboxes the passed int, then reissues the
 * call with the stored values. Before the call it sets bit 0 of flags, and it passes both flags
 * and mask through is5.R.
 */
package unnamed;

public final class ComposeScreenLambda implements kotlin.jvm.functions.Function2 {
    public final long backgroundColor;
    public final ComposeModifier config;
    public final long contentColor;
    public final long disabledColor;
    public final xid endIcon;
    /**
     * flags and mask reach Button only through is5.R, and flags has its lowest bit forced on
     * first; for example, flags 6 becomes 7 before the conversion.
     */
    public final int flags;
    public final float height;
    public final androidx.compose.runtime.internal.a leadingContent;
    public final PaddingValuesProvider padding;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int mask;
    public final TypographyKey shape;
    public final xid startIcon;
    public final androidx.compose.runtime.internal.a supportingContent;
    public final FloatSupplier style;
    public final androidx.compose.runtime.internal.a trailingContent;
    public final long borderColor;

    /**
     * Stores the values in Button's parameter order, without validating any of them.
     */
    public ComposeScreenLambda(ComposeModifier config, FloatSupplier style, long backgroundColor, long contentColor, long borderColor, long disabledColor, androidx.compose.runtime.internal.a leadingContent, xid startIcon, xid endIcon, kotlin.jvm.functions.Function0 onClick, TypographyKey shape, androidx.compose.runtime.internal.a trailingContent, androidx.compose.runtime.internal.a supportingContent, float height, PaddingValuesProvider padding, int flags, int mask) {
        this.config = config;
        this.style = style;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.disabledColor = disabledColor;
        this.leadingContent = leadingContent;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.onClick = onClick;
        this.shape = shape;
        this.trailingContent = trailingContent;
        this.supportingContent = supportingContent;
        this.height = height;
        this.padding = padding;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a km2. obj2 must be a Number, since a null or non-Number argument throws
        // before Button is called.
        km2 composer = (km2) obj;
        ((Number) obj2).intValue();
        // Argument order must match Button's signature exactly. Several neighbouring parameters
        // are long colors, so swapping two of them still compiles but passes the wrong colors.
        ButtonComposables.Button(this.config, this.style, this.backgroundColor, this.contentColor, this.borderColor, this.disabledColor, this.leadingContent, this.startIcon, this.endIcon, this.onClick, this.shape, this.trailingContent, this.supportingContent, this.height, this.padding, composer, is5.R(this.flags | 1), is5.R(this.mask));
        return kotlin.Unit.INSTANCE;
    }
}
