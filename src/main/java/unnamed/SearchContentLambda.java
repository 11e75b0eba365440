/*
 * Composable three-argument lambda that receives padding values, a composer and change flags, and
 * renders a screen scaffold around content built from the captured state and callbacks. It first
 * computes change bits for the padding. Only when the composer agrees to execute does it remember
 * a field-reading function and call BitmapUtils2.screenScaffold with a remembered
 * ContentBoxLambda; otherwise it skips the whole group. Every captured field is passed through
 * unchanged.
 */
package unnamed;

public final class SearchContentLambda implements kotlin.jvm.functions.o {
    public final ScreenContent state;
    public final kotlin.jvm.functions.a onBack;
    public final kotlin.jvm.functions.a onAction;
    public final BlockState sheetState;
    public final androidx.compose.foundation.lazy.b lazyState;
    public final kotlin.jvm.functions.a onDismiss;
    public final kotlin.jvm.functions.a onConfirm;
    public final kotlin.jvm.functions.n headerContent;
    public final kotlin.jvm.functions.n bodyContent;

    public SearchContentLambda(ScreenContent state, kotlin.jvm.functions.a onBack, kotlin.jvm.functions.a onAction, BlockState sheetState, androidx.compose.foundation.lazy.b lazyState, kotlin.jvm.functions.a onDismiss, kotlin.jvm.functions.a onConfirm, kotlin.jvm.functions.n headerContent, kotlin.jvm.functions.n bodyContent) {
        this.state = state;
        this.onBack = onBack;
        this.onAction = onAction;
        this.sheetState = sheetState;
        this.lazyState = lazyState;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
    }

    @Override // kotlin.jvm.functions.o
    public final Object invoke(Object object, Object object2, Object object3) {
        PaddingValuesProvider padding = (PaddingValuesProvider) object;
        ComposeContext composer = (ComposeContext) object2;
        int changed = (Integer) object3;
        // A null padding fails here, before the composer is consulted.
        padding.getClass();
        int flags = changed;
        // If the caller gave no change bits for the padding (both bits of 6 clear), the composer
        // is asked. The result, 4 when the padding changed and 2 when not, is OR-ed into changed.
        if ((changed & 6) == 0) {
            if (((ComposeContextImpl) composer).changed(padding)) {
                flags = 4;
            } else {
                flags = 2;
            }

            flags = changed | flags;
        }

        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        // With flags=18 (bit 16 plus the unchanged bit 2), flags & 19 equals 18 and the second
        // argument is false; with flags=4 it is true.
        if (composerImpl.shouldExecute(flags & 1, (flags & 19) != 18)) {
            Object o = composerImpl.rememberedValue();
            // The first pass sees the DEFAULT_VALUE sentinel and stores a function that returns a
            // ValueHolder's value. Later passes get the same stored instance back.
            if (o == DefaultsHolder2.DEFAULT_VALUE) {
                o = (kotlin.jvm.functions.Function1<ValueHolder, Object>) holder -> holder.value;
                composerImpl.updateRememberedValue(o);
            }

            kotlin.jvm.functions.k urlSourceValue = (kotlin.jvm.functions.k) o;
            // The fields are copied into locals and captured by ContentBoxLambda together with the
            // padding, so the inner content receives this lambda's state and callbacks.
            kotlin.jvm.functions.a onBackValue = this.onBack;
            ScreenContent innerValue = this.state;
            kotlin.jvm.functions.a onActionValue = this.onAction;
            BlockState sheetStateValue = this.sheetState;
            androidx.compose.foundation.lazy.b lazyStateValue = this.lazyState;
            kotlin.jvm.functions.a onDismissValue = this.onDismiss;
            kotlin.jvm.functions.a onConfirmValue = this.onConfirm;
            kotlin.jvm.functions.n headerContentValue = this.headerContent;
            kotlin.jvm.functions.n bodyContentValue = this.bodyContent;
            BitmapUtils2.screenScaffold(
                    innerValue,
                    null,
                    null,
                    null,
                    null,
                    urlSourceValue,
                    ComposableLambdas.rememberComposableLambda(
                            -1780462710,
                            new ContentBoxLambda(
                                    padding,
                                    onBackValue,
                                    innerValue,
                                    onActionValue,
                                    sheetStateValue,
                                    lazyStateValue,
                                    onDismissValue,
                                    onConfirmValue,
                                    headerContentValue,
                                    bodyContentValue),
                            composerImpl),
                    composerImpl,
                    1769472,
                    30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.v.a;
    }
}
