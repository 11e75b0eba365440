/*
 * Emits a text label as a composable lambda. Each call either draws the stored text with the
 * theme's bodyLarge style and the stored flags, or skips the group when the composer allows it.
 * The switch on kind has only a default branch, so every kind value takes the same path.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class IconTextContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String text;
    public final int flags;

    public IconTextContent(String text, int flags, int kind) {
        this.kind = kind;
        this.text = text;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        String label = this.text;
        kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier modifierCompanion = Modifier.Companion;
        int value = this.flags;
        boolean z = false;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            default:
                Composer composer7 = (Composer) composerArg;
                int changed5 = ((Integer) changedArg).intValue();
                // Only a low two-bit value of 2 leaves skipping up to the composer. For example,
                // changed = 6 gives 6 & 3 = 2, so z stays false and getSkipping decides.
                if ((changed5 & 3) != 2) {
                    z = true;
                }
                int forceFlag5 = changed5 & 1;
                Composer composerImpl5 = (Composer) composer7;
                if ((z || !composerImpl5.getSkipping())) {
                    androidx.compose.ui.text.TextStyle textStyle4 = ((SyrodorTypography) composerImpl5.consume(ThemeDefaults.bodyStyle)).bodyLarge;
                    LabelComponent.text(label, null, 0L, 0L, null, 0L, null, 0L, 2, true, value, 0, null, textStyle4, composerImpl5, 0, 0);
                } else {
                    // When the label is skipped, skipToGroupEnd keeps the composer's position in
                    // step.
                    composerImpl5.skipToGroupEnd();
                }
                return unit;
        }
    }
}
