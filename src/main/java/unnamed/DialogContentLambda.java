/*
 * Compose content lambda whose id picks one of four bodies. Ids 0, 1 and 2 each draw a
 * PrimaryLabel from a string resource around a remembered ActionContentLambda that shares the form
 * state and cancel callback. Any other id draws a full-width text button that calls a remembered
 * click handler and whose enabled state comes from the form state. The second constructor always
 * builds the button variant.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class DialogContentLambda implements kotlin.jvm.functions.Function3 {
    public final int id;
    public final kotlin.jvm.functions.Function1 $onCancel;
    public final FormState $showCancel;

    public DialogContentLambda(FormState formState, kotlin.jvm.functions.Function1 onCancel, int i) {
        this.id = i;
        this.$showCancel = formState;
        this.$onCancel = onCancel;
    }

    public DialogContentLambda(kotlin.jvm.functions.Function1 onCancel, FormState formState) {
        this.id = 3;
        this.$onCancel = onCancel;
        this.$showCancel = formState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        FormState state = this.$showCancel;
        kotlin.jvm.functions.Function1 onCancel = this.$onCancel;
        switch (this.id) {
            case 0: {
                // obj3 holds the Compose change flags and obj2 the Composer; obj is unused in
                // every branch.
                int flags = (Integer) obj3;
                Composer composer = (Composer) obj2;
                // Work is skipped only when flags & 17 equals 16 and the composer can skip; for
                // example, flags 17 still composes because bit 0 is set.
                if (((flags & 17) != 16 || !composer.getSkipping())) {
                    // Id 0 passes index 2 to ActionContentLambda, while ids 1 and 2 pass 1 and 0,
                    // so the indices run in reverse. Each call has its own fixed key, so the
                    // composer keeps the three lambdas apart.
                    ComposeHelpers2.PrimaryLabel(UiHelpers.getStringResource(composer, 2131953881), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1821339252, true, new ActionContentLambda(state, onCancel, 2), composer, 54), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                int flags = (Integer) obj3;
                Composer composer = (Composer) obj2;
                if (((flags & 17) != 16 || !composer.getSkipping())) {
                    ComposeHelpers2.PrimaryLabel(UiHelpers.getStringResource(composer, 2131953891), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1585590507, true, new ActionContentLambda(state, onCancel, 1), composer, 54), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                int flags = (Integer) obj3;
                Composer composer = (Composer) obj2;
                if (((flags & 17) != 16 || !composer.getSkipping())) {
                    ComposeHelpers2.PrimaryLabel(UiHelpers.getStringResource(composer, 2131953888), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(697552970, true, new ActionContentLambda(state, onCancel, 0), composer, 54), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                int flags = (Integer) obj3;
                Composer composer = (Composer) obj2;
                if (((flags & 17) != 16 || !composer.getSkipping())) {
                    boolean callbackChanged = composer.changed(onCancel);
                    Object remembered = composer.rememberedValue();
                    // Recreate the click callback only when the cancel handler changed
                    if (callbackChanged || remembered == DefaultsHolder2.DEFAULT_VALUE) {
                        // Built with 21 and onCancel, then stored so that later recompositions
                        // reuse it.
                        remembered = new ClickHandlerLambda(21, onCancel);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    String stringResource = UiHelpers.getStringResource(composer, 2131953816);
                    // The button is enabled only when the form is valid, has no error, and is not
                    // loading, submitting or saving; for example, a valid form that is still
                    // saving stays disabled.
                    SellerCardViews.drawTextButtonWithDefaults(384, 8, composer, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), null, stringResource, onClick, !state.isLoading && state.error == null && !state.isSubmitting && !state.isSaving && state.isValid);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
