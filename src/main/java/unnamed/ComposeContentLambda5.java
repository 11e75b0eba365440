/*
 * A restart lambda that re-invokes h4f.b with the captured enabled, visible and content values and
 * with the composer received as its first argument.
 */
package unnamed;

public final class ComposeContentLambda5 implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final boolean visible;
    public final androidx.compose.runtime.internal.a content;
    public final int changed;

    public ComposeContentLambda5(boolean enabled, boolean visible, androidx.compose.runtime.internal.a content, int changed) {
        this.enabled = enabled;
        this.visible = visible;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Sets the low bit of the captured changed flags before passing them through is5.R.
        h4f.b(this.enabled, this.visible, this.content, (km2) obj, is5.R(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
