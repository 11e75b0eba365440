/*
 * Compose functions that draw a full-width surface in the container style taken from the current
 * theme. `GenderTabContent` passes its state, its action callback and an always-current copy of
 * that callback into a remembered composable lambda that builds the surface's content.
 * `GenderTabPreview` draws the same surface with fixed preview content. Both functions open a
 * restart group and skip their body when the composer allows it. They close the group by
 * registering an object that recomposes with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileTabState$GenderState;
import at.syrodor.tenant_profile_new.features.tenantprofile.ui.TenantProfileAboutYouCardContent;

import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;

public abstract class GenderTabsKt {
    /**
     * Enum entries read once when the class is initialised and shared by every caller.
     */
    public static final EnumEntries<TenantProfileTabState$GenderState> genderEntries = TenantProfileTabState$GenderState.getEntries();

    public static final void GenderTabContent(GenderTabUiState state, Function1 onAction, Modifier composeModifier, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(332018779);
        // Each parameter sets its own bits: `state` adds 4 if changed and 2 if not, `onAction`
        // adds 32 or 16, and 384 is always set. Example with `i` = 0 and nothing changed: 2 + 16 +
        // 384 = 402.
        int i2 = i | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changed(onAction) ? 32 : 16) | 384;
        Modifier modifier;
        // Masking with 147 keeps 128, 16, 2 and 1. The value 402 gives 146 and may skip, while a
        // changed `state` gives 404, which masks to 144 and forces the body to run.
        if (((i2 & 147) != 146 || !composerImpl.getSkipping())) {
            // Lets the content lambda read the latest `onAction` without being rebuilt when only
            // the callback changes.
            androidx.compose.runtime.State rememberStateOf = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onAction, composerImpl, 0);
            ContainerStyle style = ((ThemeColors) composerImpl.consume(ThemeDefaults.subtitleStyle)).containerStyle;
            Modifier modifierCompanion = Modifier.Companion;
            // The passed-in `composeModifier` is not used for drawing. The surface always gets a
            // fresh full-width modifier.
            Surfaces.surface(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), style, 0L, 0L, 0.0f, 0.0f, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-285530826, true, new TenantProfileAboutYouCardContent(state, onAction, rememberStateOf), composerImpl, 54), composerImpl, 12582912);
            // The restart object therefore receives `Modifier.Companion` after drawing and the
            // caller's modifier only when the body is skipped.
            modifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier = composeModifier;
        }
        // A null scope means the composer registered no restart for this group, so nothing is
        // scheduled.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchFunction2(state, onAction, modifier, i, 0));
        }
    }

    public static final void GenderTabPreview(Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1782264561);
        // The body is skipped only when the flags are zero and the composer reports skipping.
        if ((i != 0 || !composerImpl.getSkipping())) {
            ContainerStyle style = ((ThemeColors) composerImpl.consume(ThemeDefaults.subtitleStyle)).containerStyle;
            Surfaces.surface(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), style, 0L, 0L, 0.0f, 0.0f, null, LocationPicker.previewContent, composerImpl, 12582918);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DependencyFactory(i, 7));
        }
    }
}
