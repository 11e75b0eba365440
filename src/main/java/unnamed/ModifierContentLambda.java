/*
 * Composable lambda that stores a modifier, a content lambda and two bit masks. On invoke it
 * recomposes one of two content composables, chosen by mode: 0 picks the first, and any other
 * value picks the second.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContentLambda implements Function2 {
    public final int mode;
    public final int flags;
    public final androidx.compose.runtime.internal.a content;
    public final ComposeModifier modifier;
    public final int changed;

    public ModifierContentLambda(ComposeModifier modifier, androidx.compose.runtime.internal.a content, int changed, int flags, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        int i2 = this.flags;
        int i3 = this.changed;
        androidx.compose.runtime.internal.a contentLambda = this.content;
        ComposeModifier composeModifier = this.modifier;
        UiComposer composer = (UiComposer) object;
        ((Integer) object2).getClass();
        // The Integer argument is only null-checked above. In both branches changed gets bit 0 set
        // and goes through the update helper, while flags is passed unchanged.
        switch (i) {
            case 0:
                ColorFactory.contentWithModifier(composeModifier, contentLambda, composer, ComposeUtils.updateChangedFlags(i3 | 1), i2);
                return unit;
            default:
                BuiltinSerializers.modifierContent(composeModifier, contentLambda, composer, ComposeUtils.updateChangedFlags(i3 | 1), i2);
                return unit;
        }
    }
}
