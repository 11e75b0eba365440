/*
 * Holds the arguments of an icon-title composable so the call can be replayed later as a
 * two-argument function that receives a Composer. Variant 0 calls IconTitle and any other variant
 * calls IconTitleLarge, both with the same label, hint, style, click handler, modifier and colors.
 */
package unnamed;

public final class DelegatingComposable implements kotlin.jvm.functions.n {
    public final int variant;
    public final String label;
    public final String hint;
    public final TextColorSpec style;
    public final kotlin.jvm.functions.a onClick;
    public final ComposeModifier modifier;
    public final Icon2 colors;
    /**
     * Changed-flags bitmask from the original call. Bit 0 is forced on before each replay.
     */
    public final int changedFlags;

    public DelegatingComposable(String label, String hint, TextColorSpec textSpec, kotlin.jvm.functions.a onClick, ComposeModifier composeModifier, Icon2 icon2, int changedFlags, int variant) {
        this.variant = variant;
        this.label = label;
        this.hint = hint;
        this.style = textSpec;
        this.onClick = onClick;
        this.modifier = composeModifier;
        this.colors = icon2;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.n
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // The stored flags get bit 0 set before ComposeUtils.R converts them; the second invoke
        // argument is not used.
        int changed = ComposeUtils.R(this.changedFlags | 1);
        switch (i) {
            case 0:
                ComposeHelpers4.IconTitle(this.label, this.hint, this.style, this.onClick, this.modifier, this.colors, (Composer) obj, changed);
                return kotlin.v.a;
            default:
                // Every variant other than 0, not only 1, takes this branch.
                ComposeHelpers4.IconTitleLarge(this.label, this.hint, this.style, this.onClick, this.modifier, this.colors, (Composer) obj, changed);
                return kotlin.v.a;
        }
    }
}
