/*
 * Holds every argument of one button call so that invoke can replay it later with the composer
 * passed as its first argument. invoke ignores its second argument. It sets the lowest bit of the
 * stored flags, passes them through ComposeUtils.updateChangedFlags, and forwards all fields
 * unchanged to CoroutineLauncher.button, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableButtonWrapper implements Function2 {

    public final boolean enabled;
    public final kotlin.jvm.functions.a onClick;
    public final ComposeModifier modifier;
    public final long colorValue;
    public final ScrollStateImpl textStyle;
    public final ShapeSpec shape;
    public final FieldState border;
    public final long contentColor;
    public final float elevation;
    public final androidx.compose.runtime.internal.a content;
    public final int flags;

    public ComposableButtonWrapper(boolean enabled, kotlin.jvm.functions.a onClick, ComposeModifier modifier,
            long colorValue, ScrollStateImpl textStyle, ShapeSpec shape, FieldState border, long contentColor,
            float elevation, androidx.compose.runtime.internal.a content, int flags) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.colorValue = colorValue;
        this.textStyle = textStyle;
        this.shape = shape;
        this.border = border;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Bit 0 is set on the way in whatever the stored value is. For example, stored flags 6
        // become 7 before updateChangedFlags runs.
        int updatedFlags = ComposeUtils.updateChangedFlags(flags | 1);
        CoroutineLauncher.button(enabled, onClick, this.modifier, colorValue, textStyle, shape, border, contentColor,
                this.elevation, content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
