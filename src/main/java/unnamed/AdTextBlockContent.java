/*
 * Holds every argument of a labeled text field call so it can be replayed later with a composer.
 * invoke casts the incoming changed object to Integer only as a null check and ignores its value.
 * It then calls SideSheetHelper.LabeledTextField with the stored values, the adjusted stored
 * change flags and the stored default flags.
 */
package unnamed;

public final class AdTextBlockContent implements kotlin.jvm.functions.n {
    public final String title;
    public final AnnotatedText style;
    public final int maxLines;
    public final ComposeModifier modifier;
    public final int defaultFlags;
    public final int changedFlags;
    public final String tag;
    public final kotlin.jvm.functions.n content;
    public final kotlin.jvm.functions.a onClick;
    public final String contentDescription;

    /**
     * changedFlags and defaultFlags come last here but are stored after content, in the order the
     * call in invoke uses them.
     */
    public AdTextBlockContent(String title, AnnotatedText style, int maxLines, ComposeModifier modifier, String contentDescription, String tag, kotlin.jvm.functions.a onClick, kotlin.jvm.functions.n content, int changedFlags, int defaultFlags) {
        this.title = title;
        this.style = style;
        this.maxLines = maxLines;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.tag = tag;
        this.onClick = onClick;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        UiComposer composer = (UiComposer) composerObject;
        ((Integer) changedObject).getClass();
        String title = this.title;
        // Bit 0 is set before adjustment; for example, stored flags of 4 are adjusted as 5.
        SideSheetHelper.LabeledTextField(title, this.style, this.maxLines, this.modifier, this.contentDescription, this.tag, this.onClick, this.content, composer, ComposeUtils.adjustChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return kotlin.v.a;
    }
}
