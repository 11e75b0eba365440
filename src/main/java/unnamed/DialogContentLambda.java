package unnamed;

/**
 * id picks which dialog part is composed; cases 0–2 each wrap an ActionContentLambda with ids 2, 1
 * and 0 in reverse.
 */
public final class DialogContentLambda implements kotlin.jvm.functions.o {
    public final int id;
    public final kotlin.jvm.functions.k $onCancel;
    public final FormState $showCancel;

    public DialogContentLambda(FormState formState, kotlin.jvm.functions.k onCancel, int i) {
        this.id = i;
        this.$showCancel = formState;
        this.$onCancel = onCancel;
    }

    /**
     * This constructor always picks id 3, which lands on the default branch.
     */
    public DialogContentLambda(kotlin.jvm.functions.k onCancel, FormState formState) {
        this.id = 3;
        this.$onCancel = onCancel;
        this.$showCancel = formState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.v unit = kotlin.v.a;
        FormState state = this.$showCancel;
        kotlin.jvm.functions.k onCancel = this.$onCancel;
        switch (this.id) {
            case 0: {
                int flags = (Integer) obj3;
                ComposerImpl composer = (ComposerImpl) obj2;
                // Bit 1 and the 17/16 check let Compose skip recomposition when nothing changed.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // The fixed numbers are keys for remembered lambdas and must stay stable
                    // across recompositions.
                    ComposeHelpers2.PrimaryLabel(UiHelpers.getStringResource(composer, 2131953881), ComposableLambdas.rememberComposableLambda(-1821339252, new ActionContentLambda(state, onCancel, 2), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                int flags = (Integer) obj3;
                ComposerImpl composer = (ComposerImpl) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    ComposeHelpers2.PrimaryLabel(UiHelpers.getStringResource(composer, 2131953891), ComposableLambdas.rememberComposableLambda(1585590507, new ActionContentLambda(state, onCancel, 1), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                int flags = (Integer) obj3;
                ComposerImpl composer = (ComposerImpl) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    ComposeHelpers2.PrimaryLabel(UiHelpers.getStringResource(composer, 2131953888), ComposableLambdas.rememberComposableLambda(697552970, new ActionContentLambda(state, onCancel, 0), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                int flags = (Integer) obj3;
                ComposerImpl composer = (ComposerImpl) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    boolean callbackChanged = composer.changed(onCancel);
                    Object remembered = composer.rememberedValue();
                    // Recreate the click callback only when the cancel handler changed
                    if (callbackChanged || remembered == DefaultsHolder2.DEFAULT_VALUE) {
                        remembered = new ClickHandlerLambda(21, onCancel);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.a onClick = (kotlin.jvm.functions.a) remembered;
                    String stringResource = UiHelpers.getStringResource(composer, 2131953816);
                    // The button is enabled only when the form is valid and not loading,
                    // submitting or saving, and has no error.
                    SellerCardViews.drawTextButtonWithDefaults(384, 8, composer, SemanticsTags.fillMaxWidth(ModifierCompanion.EMPTY, 1.0f), null, stringResource, onClick, !state.isLoading && state.error == null && !state.isSubmitting && !state.isSaving && state.isValid);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
