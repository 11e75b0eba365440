/*
 * Composable lambda that captures every argument of a labeled input field so the field can be
 * recomposed with the same title, subtitle, state, placeholder, flags, content, modifier,
 * visibility and callbacks. Each invoke makes one call to the field composable with the captured
 * values and the given composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final androidx.compose.runtime.internal.a content;
    public final int defaultBits;
    public final boolean enabled;
    public final int changedBits;
    public final Function0 onClick;
    public final Function0 onFocus;
    public final Function0 onLongClick;
    public final Function0 onTap;
    public final String placeholder;
    public final boolean readOnly;
    public final String subtitle;
    public final FieldState style;
    public final ComposeModifier modifier;
    public final String title;
    public final boolean visible;

    /**
     * i is stored as changedBits and i2 as defaultBits; the other arguments are stored as given.
     */
    public ContentWrapper(String title, String str, FieldState fieldState, String str2, boolean z, boolean z2, androidx.compose.runtime.internal.a content, ComposeModifier modifier, boolean visible, Function0 onClick, Function0 onLongClick, Function0 onTap, Function0 onFocus, int i, int i2) {
        this.title = title;
        this.subtitle = str;
        this.style = fieldState;
        this.placeholder = str2;
        this.enabled = z;
        this.readOnly = z2;
        this.content = content;
        this.modifier = modifier;
        this.visible = visible;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onTap = onTap;
        this.onFocus = onFocus;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only null-checked through getClass, and its value is not read.
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // changedBits gets bit 0 set before the update helper, but defaultBits goes through the
        // helper without it, so the two masks cannot be swapped.
        KeyEventUtils.labeledInputField(this.title, this.subtitle, this.style, this.placeholder, this.enabled, this.readOnly, this.content, this.modifier, this.visible, this.onClick, this.onLongClick, this.onTap, this.onFocus, composer, ComposeUtils.updateChangedFlags(this.changedBits | 1), ComposeUtils.updateChangedFlags(this.defaultBits));
        return Unit.INSTANCE;
    }
}
