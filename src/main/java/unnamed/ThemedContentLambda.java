/*
 * Restart lambda that captures every argument of ComposeHelpers3.SectionContent and calls it again
 * with the composer it receives. It forwards the stored change flags with bit 0 set, passed
 * through updateChangedFlags. The Integer argument is unboxed but not used.
 */
package unnamed;

public final class ThemedContentLambda implements kotlin.jvm.functions.Function2 {
    public final AnnotatedText $colors;
    /**
     * These are the change flags of the original call, stored unchanged and adjusted only when
     * invoke runs.
     */
    public final int $$changed;
    public final boolean $checked;
    public final boolean $enabled;
    public final String $label;
    public final ComposeModifier $modifier;
    public final kotlin.jvm.functions.k $onClick;
    public final boolean $selected;
    public final ThemeColor $shape;

    public ThemedContentLambda(final AnnotatedText $colors, final boolean $enabled, final boolean $checked, final boolean $selected, final ThemeColor $shape, final kotlin.jvm.functions.k $onClick, final ComposeModifier $modifier, final String $label, final int $$changed) {
        this.$colors = $colors;
        this.$enabled = $enabled;
        this.$checked = $checked;
        this.$selected = $selected;
        this.$shape = $shape;
        this.$onClick = $onClick;
        this.$modifier = $modifier;
        this.$label = $label;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // Setting bit 0 before updateChangedFlags, for example 0x6 becoming 0x7, marks this call
        // as a forced re-run.
        final int updateChangedFlags = ComposeUtils.updateChangedFlags(this.$$changed | 0x1);
        ComposeHelpers3.SectionContent(this.$colors, this.$enabled, this.$checked, this.$selected, this.$shape, this.$onClick, this.$modifier, this.$label, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
