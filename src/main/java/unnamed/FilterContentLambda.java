/*
 * A Compose lambda whose content depends on kind. Any kind other than 0 is the outer layer. It
 * pads the top by the scaffold's top padding and hosts a remembered kind-0 copy that shares the
 * same state and callbacks. Kind 0 is that inner box. It shows a header while loading, otherwise
 * an error item with a retry action, otherwise the application content, otherwise nothing.
 * onSelect receives retries and content actions. onClear and onDismiss are passed only to the
 * content.
 */
package unnamed;

public final class FilterContentLambda implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final ApplicationState state;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onClear;
    public final kotlin.jvm.functions.Function0 onDismiss;

    @Override
    public final Object invoke(Object scope, Object composerObject, Object flagsObject) {
        Composer composer;
        int flags;
        switch (kind) {
            // Reached for every kind except 0, and first in the flow because it builds the kind-0
            // content.
            default:
                PaddingValuesProvider paddingValues = (PaddingValuesProvider) scope;
                composer = (Composer) composerObject;
                flags = ((Integer) flagsObject).intValue();
                paddingValues.getClass();
                // If the caller left the parameter's change bits empty, they are filled in: 4 when
                // the padding values changed, 2 when they did not.
                if ((flags & 6) == 0) {
                    flags |= ((ComposerImpl) composer).changed(paddingValues) ? 4 : 2;
                }
                // The second argument is false only when flags & 19 equals 18. For example, an
                // incoming 16 with unchanged input gives 16 | 2 = 18. When shouldExecute says no,
                // the group is skipped.
                if (!((ComposerImpl) composer).shouldExecute(flags & 1, (flags & 19) != 18)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    float topPadding = paddingValues.calculateTopPadding();
                    // Only the top padding is taken from the padding values. The inner lambda is
                    // created with kind 0, so the box renders the loading, error or content branch
                    // below.
                    BuiltinSerializers.renderOptionalBox(DebugClickCounter.padding(ModifierCompanion.INSTANCE, 0.0f, topPadding, 0.0f, 0.0f, 13), MiscUiHelpers.rememberComposableLambda(-566233204, new FilterContentLambda(state, onSelect, onClear, onDismiss, 0), (ComposerImpl) composer), (ComposerImpl) composer, 48, 0);
                }
                break;
            case 0:
                LayoutModifier boxScope = (LayoutModifier) scope;
                composer = (Composer) composerObject;
                flags = ((Integer) flagsObject).intValue();
                boxScope.getClass();
                if ((flags & 6) == 0) {
                    // Same filling of change bits as the outer branch, here tested against the box
                    // scope.
                    flags |= !((ComposerImpl) composer).changed(boxScope) ? 2 : 4;
                }
                if (!((ComposerImpl) composer).shouldExecute(flags & 1, (flags & 19) != 18)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // Loading is checked before error, and error before content. The same state
                    // therefore shows only one branch, and loading wins over everything.
                    if (this.state.isLoading) {
                        ((ComposerImpl) composer).startReplaceGroup(1310739629);
                        // The header fills the full width while the state is loading.
                        ComposeNodeUtils.renderHeaderLayout(SemanticsTags.fillWidth(ModifierCompanion.INSTANCE, 1.0f), (ComposerImpl) composer, 6);
                        ((ComposerImpl) composer).endGroup(false);
                    } else {
                        ErrorState15 errorState = state.error;
                        if (errorState != null) {
                            ((ComposerImpl) composer).startReplaceGroup(1310744793);
                            ErrorState15 errorState2 = state.error;
                            String stringResource = UiHelpers.getStringResource((ComposerImpl) composer, R.string.job_application_content_error_state_title);
                            kotlin.jvm.functions.Function1 select = onSelect;
                            boolean changed = ((ComposerImpl) composer).changed(select);
                            Object remembered = ((ComposerImpl) composer).rememberedValue();
                            // The retry lambda is rebuilt only when onSelect changed or nothing
                            // was remembered yet. Otherwise the stored lambda is reused across
                            // recompositions.
                            if (changed || remembered == DefaultsHolder2.DEFAULT_VALUE) {
                                // Retry sends the OnRetry action through onSelect.
                                remembered = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { ((kotlin.jvm.functions.Function1) select).invoke(at.syrodor.job_application_new.application.JobApplicationViewModel.Action.OnRetry.INSTANCE); return kotlin.Unit.INSTANCE; };
                                ((ComposerImpl) composer).updateRememberedValue(remembered);
                            }
                            kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) remembered;
                            // The error item fills the box and is centered, with symmetric padding
                            // of 16 and 0.
                            ComposeModifier modifier = DebugClickCounter.paddingSymmetric(boxScope.apply(SemanticsTags.FILL_MAX_SIZE, LogUtil.VEC_CENTER), 16.0f, 0.0f, 2);
                            ((ThemeSpacing) ((ComposerImpl) composer).consume(ThemeDefaults.labelStyle)).getClass();
                            ComposeHelpers4.SettingsItem(errorState2, stringResource, action, modifier, (ComposerImpl) composer, 0);
                            ((ComposerImpl) composer).endGroup(false);
                        } else if (state.content != null) {
                            ((ComposerImpl) composer).startReplaceGroup(1310763574);
                            // Passes the state's pieces in order, then onClear, onDismiss and
                            // onSelect as the content's callbacks.
                            at.syrodor.job_application_new.application.JobApplicationComposeKt.JobApplicationContent(state.content, state.details, state.attachments, state.options, state.settings, state.labels, state.progress, state.draft, state.extras, onClear, onDismiss, onSelect, null, (ComposerImpl) composer, 72);
                            ((ComposerImpl) composer).endGroup(false);
                        } else {
                            ((ComposerImpl) composer).startReplaceGroup(1979788182);
                            ((ComposerImpl) composer).endGroup(false);
                        }
                    }
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * kind picks the branch in invoke: 0 is the inner box content, and any other value is the
     * padded outer layer.
     */
    public FilterContentLambda(ApplicationState applicationState, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onClear, kotlin.jvm.functions.Function0 onDismiss, int kind) {
        this.kind = kind;
        this.state = applicationState;
        this.onSelect = onSelect;
        this.onClear = onClear;
        this.onDismiss = onDismiss;
    }
}
