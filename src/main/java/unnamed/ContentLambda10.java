/*
 * Holds every argument for an ActionCard call so the call can be run later as a two-argument
 * function of a composer and a changed-flags value. Each invocation repeats the same call with the
 * stored values.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class ContentLambda10 implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;

    public final kotlin.jvm.functions.Function0 onClick;

    public final kotlin.jvm.functions.Function0 onLongClick;

    public final Icon2 colors;

    public final Modifier modifier;

    public final long key;

    public final String contentDescription;

    public final String label;

    public final int flags;

    public final String testTag;

    /**
     * The arguments are stored exactly as given, and the parameter order is the order in which
     * invoke later passes them on.
     */
    public ContentLambda10(String label, long key, Modifier modifier, String contentDescription, Icon2 colors, kotlin.jvm.functions.Function0 onClick, String testTag, kotlin.jvm.functions.Function0 onLongClick, boolean enabled, int flags) {
        this.label = label;
        this.key = key;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.colors = colors;
        this.onClick = onClick;
        this.testTag = testTag;
        this.onLongClick = onLongClick;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The composer comes from the first argument. The stored flags, with bit 0 forced on (for
        // example 6 becomes 7), go through updateChangedFlags into the final slot.
        ComposeHelpers.ActionCard(this.label, this.key, this.modifier, this.contentDescription, this.colors, this.onClick, this.testTag, this.onLongClick, this.enabled, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        // Function2 must return a value, so Unit is returned.
        return kotlin.Unit.INSTANCE;
    }
}
