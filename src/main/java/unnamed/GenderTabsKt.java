package unnamed;

import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileTabState$GenderState;
import at.syrodor.tenant_profile_new.features.tenantprofile.ui.TenantProfileAboutYouCardContent;

import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;

/**
 * Holds the gender tab composables and the gender enum entries they list.
 */
public abstract class GenderTabsKt {
    public static final EnumEntries<TenantProfileTabState$GenderState> genderEntries = TenantProfileTabState$GenderState.getEntries();

    /**
     * Draws the gender tab inside a full-width box using the theme container style and registers
     * itself for recomposition.
     */
    public static final void GenderTabContent(GenderTabUiState state, Function1 onAction, ComposeModifier composeModifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(332018779);
        // Sets the changed bits for state and onAction, and 384 marks the modifier as static, so
        // only those two arguments can trigger recomposition.
        int i2 = i | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changed(onAction) ? 32 : 16) | 384;
        ComposeModifier modifier;
        // Composes only when a tracked argument changed or skipping is not allowed; otherwise the
        // previous output is kept.
        if (composerImpl.shouldCompose(i2 & 1, (i2 & 147) != 146)) {
            // Keeps the latest onAction in remembered state, so the content lambda does not go
            // stale when the callback changes.
            BlockState rememberStateOf = ImageRequestUtilsKt.rememberStateOf(onAction, composerImpl);
            ContainerStyle style = ((ThemeColors) composerImpl.consume(ThemeDefaults.subtitleStyle)).containerStyle;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            BoxComposable.compose(SemanticsTags.fillFraction(modifierCompanion, 1.0f), style, 0L, 0L, 0.0f, 0.0f, null, MiscUiHelpers.rememberComposableLambda(-285530826, new TenantProfileAboutYouCardContent(state, onAction, rememberStateOf), composerImpl), composerImpl, 12582912, 124);
            modifier = modifierCompanion;
        } else {
            composerImpl.skipGroup();
            // When skipped, the caller's modifier is passed to the restart lambda unchanged.
            modifier = composeModifier;
        }
        InvalidationScope scope = composerImpl.endScope();
        if (scope != null) {
            // Restarts this function with the same arguments when its scope is invalidated.
            scope.recomposeBlock = new DispatchFunction2(state, onAction, modifier, i, 0);
        }
    }

    /**
     * Preview that draws the shared preview content inside the same full-width themed box.
     */
    public static final void GenderTabPreview(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(1782264561);
        if (composerImpl.shouldCompose(i & 1, i != 0)) {
            ContainerStyle style = ((ThemeColors) composerImpl.consume(ThemeDefaults.subtitleStyle)).containerStyle;
            BoxComposable.compose(SemanticsTags.fillFraction(ModifierCompanion.INSTANCE, 1.0f), style, 0L, 0L, 0.0f, 0.0f, null, LocationPicker.previewContent, composerImpl, 12582918, 124);
        } else {
            composerImpl.skipGroup();
        }
        InvalidationScope scope = composerImpl.endScope();
        if (scope != null) {
            scope.recomposeBlock = new DependencyFactory(i, 7);
        }
    }
}
