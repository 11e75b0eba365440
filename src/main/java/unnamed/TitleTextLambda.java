/*
 * Lazy list item content that shows the title of a MultiSelectFilterOptionGroupState as
 * titleMedium text, with padding arguments 0 and 8 and a semantics block cached in a slot. The
 * variant chooses between two layouts. Variant 0 fills the full width, caches a TaskDispatcher(19)
 * as its semantics function and passes 2 and 1 in two of the text arguments. Every other variant
 * skips the width fill, caches a lambda that calls applyScopeDefaults and passes 0 in both places.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
public final class TitleTextLambda implements kotlin.jvm.functions.Function3 {
    public final int variant;
    public final MultiSelectFilterOptionGroupState state;

    public TitleTextLambda(MultiSelectFilterOptionGroupState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        Modifier modifierCompanion = Modifier.Companion;
        MultiSelectFilterOptionGroupState state = this.state;
        switch (variant) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope layoutScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Runs unless nothing changed and skipping is allowed.
                boolean mayRun = (changed & 0x11) != 16;
                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                // Example: changed = 16 (bit 4 set, bit 0 clear) gives mayRun false, and the body
                // is skipped while the composer is skipping. changed = 17 or 0 makes it run.
                if ((mayRun || !composerImpl.getSkipping())) {
                    Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    ((SyrodorSpacing) composerImpl.consume(ThemeDefaults.labelStyle)).getClass();
                    Modifier padded = PaddingModifiers.padding(fullWidth, 0.0f, 8.0f);
                    // The semantics function is created once for this slot and reused on later
                    // recompositions, so the semantics modifier's input stays the same object.
                    Object semanticsBlock = composerImpl.rememberedValue();
                    if (semanticsBlock == empty) {
                        semanticsBlock = new TaskDispatcher(19);
                        composerImpl.updateRememberedValue(semanticsBlock);
                    }
                    Modifier modifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(padded, false, (kotlin.jvm.functions.Function1) semanticsBlock);
                    // Apart from the full-width modifier and the arguments 2 and 1, this call
                    // matches the one in the other branch.
                    LabelComponent.text(state.getTitle(), modifier, 0L, 0L, null, 0L, null, 0L, 2, true, 1, 0, null,
                            ((SyrodorTypography) composerImpl.consume(ThemeDefaults.bodyStyle)).titleMedium, composerImpl, 0, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope layoutScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The same skip rule as in variant 0.
                boolean mayRun = (changed & 0x11) != 16;
                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if ((mayRun || !composerImpl.getSkipping())) {
                    ((SyrodorSpacing) composerImpl.consume(ThemeDefaults.labelStyle)).getClass();
                    // No fillMaxWidth here: the padding is applied directly to Modifier.Companion.
                    Modifier padded = PaddingModifiers.padding(modifierCompanion, 0.0f, 8.0f);
                    Object semanticsBlock = composerImpl.rememberedValue();
                    if (semanticsBlock == empty) {
                        semanticsBlock = (kotlin.jvm.functions.Function1<ScopeHandle, kotlin.Unit>) handle -> { applyScopeDefaults(handle); return kotlin.Unit.INSTANCE; };
                        composerImpl.updateRememberedValue(semanticsBlock);
                    }
                    Modifier modifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(padded, false, (kotlin.jvm.functions.Function1) semanticsBlock);
                    // This call passes 0 where variant 0 passes 2 and 1; the other arguments are
                    // the same.
                    LabelComponent.text(state.getTitle(), modifier, 0L, 0L, null, 0L, null, 0L, 0, true, 0, 0, null,
                            ((SyrodorTypography) composerImpl.consume(ThemeDefaults.bodyStyle)).titleMedium, composerImpl, 0, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
