/*
 * Holds the arguments of one composable call and replays it when invoked as a Function2.
 * switchIndex picks one of three functions in androidx.compose.animation.a: 0 calls d, 1 calls c,
 * and any other value calls b. Each branch passes the same captured fields, the composer, and the
 * stored changedFlags with bit 0 set, then returns Unit. The changed argument is only cast to
 * Number and null-checked, so a null value throws NullPointerException and a non-Number value
 * throws ClassCastException.
 */
package unnamed;

public final class ComposableWrapper implements kotlin.jvm.functions.Function2 {
    public final MeasureResult colors;
    public final ComposeModifier modifier;
    public final androidx.compose.runtime.internal.a content;
    public final int changedFlags;
    public final int changedMask;
    public final LayoutHolder shape;
    public final boolean enabled;
    public final int switchIndex;
    public final String label;

    public ComposableWrapper(boolean enabled, ComposeModifier modifier, MeasureResult measureResult, LayoutHolder layoutHolder, String str, androidx.compose.runtime.internal.a text, int changedFlags, int changedMask, int switchIndex) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.colors = measureResult;
        this.shape = layoutHolder;
        this.label = str;
        this.content = text;
        this.changedFlags = changedFlags;
        this.changedMask = changedMask;
        this.switchIndex = switchIndex;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {

        int wrapperIndex = this.switchIndex;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int flags = this.changedFlags;
        switch (wrapperIndex) {
            case 0:
                Composer composer6 = (Composer) composer;
                ((Number) changed).getClass();
                // The flags come from the stored changedFlags, not the changed argument. For
                // example, stored flags 6 become 7 before updateChangedFlags converts them.
                // changedMask is passed through unchanged.
                int i6 = ComposeUtils.updateChangedFlags(flags | 1);
                androidx.compose.animation.a.d(this.enabled, this.modifier, this.colors, this.shape, this.label, this.content, composer6, i6, this.changedMask);

                return unit;
            case 1:
                Composer composer5 = (Composer) composer;
                ((Number) changed).getClass();
                int i5 = ComposeUtils.updateChangedFlags(flags | 1);
                androidx.compose.animation.a.c(this.enabled, this.modifier, this.colors, this.shape, this.label, this.content, composer5, i5, this.changedMask);

                return unit;
            // Every index other than 0 and 1 ends up here, so 2 or -1 both call b.
            default:
                Composer composer3 = (Composer) composer;
                ((Number) changed).getClass();
                int i3 = ComposeUtils.updateChangedFlags(flags | 1);
                androidx.compose.animation.a.b(this.enabled, this.modifier, this.colors, this.shape, this.label, this.content, composer3, i3, this.changedMask);

                return unit;
        }
    }
}
