/*
 * Draws one section of an ad-insertion expandable group as an expandable card inside a Compose
 * restart group. It first works out, for each parameter, whether its value changed since the last
 * composition. When nothing changed and the composer allows skipping, it keeps the earlier output;
 * otherwise it hands the state's title, subtitle, description, hint and badge to
 * ExpandableCards.expandableCard, with a remembered SectionHeaderLambda built from the three
 * callbacks. After the group ends, it registers itself to run again with the same arguments.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.Iterator;
import java.util.List;

/*
 * SectionComposables' member that nothing calls, in or out of the build; the file stays out of the build (see README).
 */
final class SectionComposablesUnused {
    public static final void Section(AdInsertionExpandableGroupState state, kotlin.jvm.functions.Function1 onSectionToggleStartExpansion, kotlin.jvm.functions.Function1 onSectionToggleStopExpansion, kotlin.jvm.functions.Function1 idActionLabel, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-983188712);
        int changedFlags;
        // The state's slot (bits 1 to 2) is filled only when the caller left it empty; bit 8 picks
        // an equality or an instance comparison, and the result is 4 for changed or 2 for
        // unchanged.
        if ((i & 6) == 0) {
            changedFlags = (((i & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2) | i;
        } else {
            changedFlags = i;
        }
        // Each callback gets its own slot the same way: 32 or 16, 256 or 128, and 2048 or 1024 for
        // changed or unchanged.
        if ((i & 48) == 0) {
            changedFlags |= composerImpl.changedInstance(onSectionToggleStartExpansion) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changedFlags |= composerImpl.changedInstance(onSectionToggleStopExpansion) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            changedFlags |= composerImpl.changedInstance(idActionLabel) ? 2048 : 1024;
        }
        int modifierFlags = i & 24576;
        Modifier modifierCompanion = Modifier.Companion;
        if (modifierFlags == 0) {
            changedFlags |= composerImpl.changed(modifierCompanion) ? 16384 : 8192;
        }
        // 9362 is the sum of every unchanged value (2+16+128+1024+8192), and 9363 adds bit 0, so
        // the body is skipped only when all five slots read unchanged, bit 0 is clear and the
        // composer is skipping.
        if (((changedFlags & 9363) != 9362 || !composerImpl.getSkipping())) {
            String title = state.getTitle();
            String subtitle = state.subtitle;
            String description = state.description;
            String hint = state.hint;
            String badge = state.badge;
            ((SyrodorSpacing) composerImpl.consume(ThemeDefaults.labelStyle)).getClass();
            // Shifting left by 3 and masking with 458752 moves the modifier's slot from bits 13 to
            // 15 up to bits 16 to 18, which is the slot of expandableCard's sixth argument.
            ExpandableCards.expandableCard(title, subtitle, description, hint, badge, modifierCompanion, null, 0L, DebugClickCounter.paddingValues(16.0f, 0.0f), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-36243594, true, new SectionHeaderLambda(state, onSectionToggleStartExpansion, onSectionToggleStopExpansion, idActionLabel), composerImpl, 54), composerImpl,
                    changedFlags << 3 & 458752 | 805306368, 192);
        } else {
            // Skipping keeps the card drawn by the earlier composition.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        // A non-null scope lets this group be recomposed on its own: the lambda calls Section
        // again with the same arguments and the flags with bit 0 set.
        if (restartScope != null) {
            restartScope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                Section(state, onSectionToggleStartExpansion, onSectionToggleStopExpansion, idActionLabel, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
