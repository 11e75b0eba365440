/*
 * Holds a checkbox's arguments and, when invoked with a Composer, calls
 * BitmapUtils2.renderCheckbox again with those stored values.
 */
package unnamed;

import androidx.compose.ui.state.ToggleableState;

public final class CheckboxComposable implements kotlin.jvm.functions.n {
    public final boolean checked;
    public final ToggleableState state;
    public final ComposeModifier modifier;
    public final long enabledColor;
    public final long disabledColor;
    public final long checkmarkColor;
    public final long borderColor;
    public final kotlin.jvm.functions.a onClick;
    /**
     * Flags from the original call; invoke sets bit 1 on this one before it is converted.
     */
    public final int changed;
    public final int defaultFlags;

    public CheckboxComposable(boolean z, ToggleableState toggleableState, ComposeModifier composeModifier, long j, long j2, long j3, long j4, kotlin.jvm.functions.a aVar, int i, int i2) {
        this.checked = z;
        this.state = toggleableState;
        this.modifier = composeModifier;
        this.enabledColor = j;
        this.disabledColor = j2;
        this.checkmarkColor = j3;
        this.borderColor = j4;
        this.onClick = aVar;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // changed gets bit 1 set before ChangedFlags.updateChangedFlags, and defaultFlags is
        // converted by the same helper unchanged; the second invoke argument is ignored, and
        // kotlin.v.a is returned.
        BitmapUtils2.renderCheckbox(this.checked, this.state, this.modifier, this.enabledColor, this.disabledColor, this.checkmarkColor, this.borderColor, this.onClick, (Composer) obj, ChangedFlags.updateChangedFlags(this.changed | 1), ChangedFlags.updateChangedFlags(this.defaultFlags));
        return kotlin.v.a;
    }
}
