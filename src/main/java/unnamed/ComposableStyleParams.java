/*
 * Captures every argument of a styled field call so it can be replayed as a Compose restart
 * lambda. When invoked with a composer, it calls the styled field function again with the same
 * modifier, slots, enabled flag, field state, four colours and content. The changed flags are
 * recomputed from the stored value with bit 0 set, and the defaults mask is passed on unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableStyleParams implements Function2 {
    public final ComposeModifier modifier;
    public final Function2 label;
    public final Function2 trailing;
    public final boolean enabled;
    public final FieldState fieldState;
    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;
    public final long labelColor;
    public final androidx.compose.runtime.internal.a content;
    public final int changed;
    public final int defaultsMask;

    public ComposableStyleParams(ComposeModifier composeModifier, Function2 label, Function2 trailing, boolean enabled, FieldState fieldState, long backgroundColor, long contentColor, long borderColor, long labelColor, androidx.compose.runtime.internal.a content, int changed, int defaultsMask) {
        this.modifier = composeModifier;
        this.label = label;
        this.trailing = trailing;
        this.enabled = enabled;
        this.fieldState = fieldState;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.labelColor = labelColor;
        this.content = content;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 is set on the stored flags before they are updated, so a stored 6 becomes 7.
        int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
        FieldComposables.styledField(this.modifier, this.label, this.trailing, this.enabled, this.fieldState, this.backgroundColor, this.contentColor, this.borderColor, this.labelColor, this.content, composer, flags, this.defaultsMask);
        return Unit.INSTANCE;
    }
}
