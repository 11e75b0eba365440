/*
 * Renders a section title as an item in a lazy list, chosen by index; only index 1 draws anything,
 * and every other index returns Unit without touching the composer.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

/**
 * One lambda class for fifteen label layouts, selected by index; the filter overview's group title
 * (1) stands here, the others in ScreenComposableLambdaUnused.
 */
public final class ScreenComposableLambda implements kotlin.jvm.functions.Function3 {
    public final int index;
    public final String label;

    public ScreenComposableLambda(String label, int i) {
        this.index = i;
        this.label = label;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int integer = this.index;
        Object empty = DefaultsHolder2.DEFAULT_VALUE;
        String label = this.label;
        Modifier modifier1 = Modifier.Companion;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Compose change bits supplied by the caller; the bits for the scope are filled in below.
        int changed = (Integer)changedArg;
        switch(integer) {
            case 1: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope)scopeArg;
                scope.getClass();
                Composer composer = ((Composer)composerArg);
                // When bits 2 and 4 are both clear, the scope's state is unknown, so it is
                // checked: 4 if it changed, 2 if not.
                if((changed & 6) == 0) {
                    changed |= (composer.changed(scope) ? 4 : 2);
                }

                // Skipping happens only when bits 16 and 2 are set, bit 1 is clear and the
                // composer allows it; e.g. changed 16 with an unchanged scope becomes 18 and
                // skips.
                if(((changed & 0x13) != 18 || !composer.getSkipping())) {
                    ((SyrodorSpacing)composer.consume(ThemeDefaults.labelStyle)).getClass();
                    // Item appearance and disappearance both use a spring with damping ratio 1 and
                    // stiffness 400; placement gets null.
                    Modifier modifier = scope.animateItem(DebugClickCounter.padding(modifier1, 0f, 8f), androidx.compose.animation.core.AnimationSpecKt.spring(1f, 400f, null), null, androidx.compose.animation.core.AnimationSpecKt.spring(1f, 400f, null));
                    Object block = composer.rememberedValue();
                    // The semantics lambda is created once and then reused on recomposition
                    // through the remembered-value slot.
                    if(block == empty) {
                                                block = (kotlin.jvm.functions.Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, kotlin.Unit>) receiver -> {
                            // The title is announced as a heading.
                            androidx.compose.ui.semantics.SemanticsPropertiesKt.heading(receiver);
                            return kotlin.Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(block);
                    }

                    LabelComponent.text(label, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, (kotlin.jvm.functions.Function1)block), 0, 0, null, 0, null, 0, 0, true, 0, 0, null, ((SyrodorTypography)composer.consume(ThemeDefaults.bodyStyle)).titleMediumProminent, composer, 0, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
        return unit;
    }
}
