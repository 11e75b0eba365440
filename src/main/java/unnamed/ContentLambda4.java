/*
 * Stores every argument for one UseCaseEvent.Content call and makes that call when invoked with a
 * Composer and an Integer. The stored title, texts, action, modifier, alignment, size and enabled
 * state are passed through unchanged. Only the first flag argument is recomputed, and invoke
 * returns kotlin.v.a.
 */
package unnamed;

public final class ContentLambda4 implements kotlin.jvm.functions.n {
    public final String title;
    public final String subtitle;
    public final String hint;
    public final kotlin.jvm.functions.a onAction;
    public final UiModifier modifier;
    public final int alignment;
    public final String size;
    public final boolean enabled;
    public final int updatedChangedFlags;
    public final int updateChangedFlags;

    public ContentLambda4(String title,
                          String subtitle,
                          String hint,
                          kotlin.jvm.functions.a onAction,
                          UiModifier modifier,
                          int alignment,
                          String size,
                          boolean enabled,
                          int updatedChangedFlags,
                          int updateChangedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.onAction = onAction;
        this.modifier = modifier;
        this.alignment = alignment;
        this.size = size;
        this.enabled = enabled;
        this.updatedChangedFlags = updatedChangedFlags;
        this.updateChangedFlags = updateChangedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // If the second argument is null, the unboxing below throws NullPointerException before
        // Content is called.
        Integer flags = (Integer) o1;
        // The value is unboxed but never used, so the stored flags alone decide the flags that are
        // passed on.
        flags.intValue();

        // Bit 0 is forced on before conversion; for example, stored flags 0b100 become 0b101, and
        // ComposeUtils.updateChangedFlags then transforms that value.
        int combinedFlags = 1 | this.updatedChangedFlags;
        int processedFlags = ComposeUtils.updateChangedFlags(combinedFlags);
        // The processed flags go in the slot after composer, while updateChangedFlags is passed
        // last exactly as stored.
        UseCaseEvent.Content(
                this.title,
                this.subtitle,
                this.hint,
                this.onAction,
                this.modifier,
                this.alignment,
                this.size,
                this.enabled,
                composer,
                processedFlags,
                this.updateChangedFlags
        );

        return kotlin.v.a;
    }
}
