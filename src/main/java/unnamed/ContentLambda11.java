/*
 * Captures every argument for one of two LabelComponent calls, either plain String text or
 * AnnotatedText, and replays it when Compose invokes the lambda with a composer. The constructor
 * that was used fixes kind: 0 for the String form and 1 for the annotated form. The shared fields
 * text and extra hold different types depending on kind. invoke branches on kind and casts those
 * fields back to the types the matching call expects. Both calls adjust flags and mask through
 * ComposeUtils.updateChangedFlags before passing them on, together with seed.
 */
package unnamed;

import java.util.Map;

public final class ContentLambda11 implements kotlin.jvm.functions.Function2 {
    /**
     * Set to 0 by the String constructor and 1 by the AnnotatedText constructor. invoke relies on
     * it to pick the branch whose casts fit text and extra.
     */
    public final int kind;
    public final CharSequence text;
    public final ComposeModifier modifier;
    public final long startColor;
    public final long endColor;
    /**
     * Holds a TextWeight when kind is 0 and a Map when kind is 1. A mismatch would fail the cast
     * in invokeString or invokeAnnotated.
     */
    public final Object extra;
    public final long contentColor;
    public final TextAlignUtils textStyle;
    public final long extraSpacing;
    public final int maxLines;
    public final boolean singleLine;
    public final int overflow;
    public final int lineHeight;
    public final kotlin.jvm.functions.k onClick;
    public final ItemModel shape;
    /**
     * Bit 0 is OR-ed in before each call, so the stored value itself is never altered.
     */
    public final int flags;
    public final int mask;
    public final int seed;

    public ContentLambda11(String text, ComposeModifier modifier, long startColor, long endColor, TextWeight extra, long contentColor, TextAlignUtils textStyle, long extraSpacing, int maxLines, boolean singleLine, int overflow, int lineHeight, kotlin.jvm.functions.k onClick, ItemModel shape, int flags, int mask, int seed) {
        super();
        this.kind = 0;
        this.text = text;
        this.modifier = modifier;
        this.startColor = startColor;
        this.endColor = endColor;
        this.extra = extra;
        this.contentColor = contentColor;
        this.textStyle = textStyle;
        this.extraSpacing = extraSpacing;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.overflow = overflow;
        this.lineHeight = lineHeight;
        this.onClick = onClick;
        this.shape = shape;
        this.flags = flags;
        this.mask = mask;
        this.seed = seed;
    }

    /**
     * The parameter order differs from the String constructor: there is no TextWeight, and the Map
     * arrives after lineHeight. It is stored in extra.
     */
    public ContentLambda11(AnnotatedText text, ComposeModifier modifier, long startColor, long endColor, long contentColor, TextAlignUtils textStyle, long extraSpacing, int maxLines, boolean singleLine, int overflow, int lineHeight, Map extra, kotlin.jvm.functions.k onClick, ItemModel shape, int flags, int mask, int seed) {
        super();
        this.kind = 1;
        this.text = text;
        this.modifier = modifier;
        this.startColor = startColor;
        this.endColor = endColor;
        this.contentColor = contentColor;
        this.textStyle = textStyle;
        this.extraSpacing = extraSpacing;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.overflow = overflow;
        this.lineHeight = lineHeight;
        this.extra = extra;
        this.onClick = onClick;
        this.shape = shape;
        this.flags = flags;
        this.mask = mask;
        this.seed = seed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Any nonzero kind takes the annotated path. Only 0 uses the String path.
        return this.kind != 0 ? this.invokeAnnotated(composer) : this.invokeString(composer);
    }

    private Object invokeString(Object composer) {
        // flags gets bit 0 forced on before the update. For example, flags 0 becomes 1 and flags 6
        // becomes 7, which is then passed to updateChangedFlags. mask is updated without that bit.
        int updatedFlags = ComposeUtils.updateChangedFlags((this.flags | 1));
        int updatedMask = ComposeUtils.updateChangedFlags(this.mask);
        LabelComponent.text((String) this.text, this.modifier, this.startColor, this.endColor, (TextWeight) this.extra, this.contentColor, this.textStyle, this.extraSpacing, this.maxLines, this.singleLine, this.overflow, this.lineHeight, this.onClick, this.shape, (Composer) composer, updatedFlags, updatedMask, this.seed);
        // Unit is returned because Function2 must produce a value. The rendering happens as a side
        // effect of LabelComponent.text.
        return kotlin.Unit.INSTANCE;
    }

    private Object invokeAnnotated(Object composer) {
        int updatedFlags = ComposeUtils.updateChangedFlags((this.flags | 1));
        int updatedMask = ComposeUtils.updateChangedFlags(this.mask);
        // The annotated variant passes contentColor directly after endColor and puts the Map after
        // lineHeight, mirroring the second constructor.
        LabelComponent.annotatedText((AnnotatedText) this.text, this.modifier, this.startColor, this.endColor, this.contentColor, this.textStyle, this.extraSpacing, this.maxLines, this.singleLine, this.overflow, this.lineHeight, (Map) this.extra, this.onClick, this.shape, (Composer) composer, updatedFlags, updatedMask, this.seed);
        return kotlin.Unit.INSTANCE;
    }
}
