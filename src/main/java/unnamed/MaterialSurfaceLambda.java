/*
 * Stores every argument of one call to androidx.compose.material3.e.g so the call can be replayed
 * later as a two-argument function that takes a composer and an Integer. invoke passes the stored
 * values on unchanged and in the same order, and recomputes only the two flag words.
 */
package unnamed;

// Re-invokes the material3 sheet composable with the captured arguments on recomposition.
public final class MaterialSurfaceLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 action;
    public final Modifier2 modifier;
    public final androidx.compose.material3.u state;
    public final float width;
    public final boolean enabled;
    public final ShapeSpec shape;
    public final long color;
    public final long contentColor;
    public final long overlayColor;
    public final androidx.compose.runtime.internal.a header;
    public final kotlin.jvm.functions.Function2 decoration;
    public final SheetProperties properties;
    public final androidx.compose.runtime.internal.a content;
    /**
     * Change bits from the original call. invoke always ORs in bit 1 before handing them to
     * ChangeFlags.update, so a stored 0 arrives there as 1 and a stored 6 as 7.
     */
    public final int changed;
    /**
     * Default-parameter bits. Unlike changed, they go through ChangeFlags.update exactly as
     * stored.
     */
    public final int defaults;

    public MaterialSurfaceLambda(kotlin.jvm.functions.Function0 action, Modifier2 modifier,
            androidx.compose.material3.u state, float width, boolean enabled, ShapeSpec shape, long color,
            long contentColor, long overlayColor, androidx.compose.runtime.internal.a header,
            kotlin.jvm.functions.Function2 decoration, SheetProperties properties,
            androidx.compose.runtime.internal.a content, int changed, int defaults) {
        this.action = action;
        this.modifier = modifier;
        this.state = state;
        this.width = width;
        this.enabled = enabled;
        this.shape = shape;
        this.color = color;
        this.contentColor = contentColor;
        this.overlayColor = overlayColor;
        this.header = header;
        this.decoration = decoration;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        UiComposer composer = (UiComposer) o;
        ((Integer) o1).getClass();
        int changedFlags = ChangeFlags.update(changed | 1);
        int defaultFlags = ChangeFlags.update(this.defaults);
        androidx.compose.material3.e.g(action, modifier, this.state, width, enabled, shape, color, contentColor,
                this.overlayColor, header, decoration, properties, content, composer, changedFlags, defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
