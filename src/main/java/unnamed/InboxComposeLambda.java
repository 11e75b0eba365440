/*
 * A Compose content lambda for the inbox screen that captures the screen states, the list scroll
 * state and the action callbacks. When invoked with the padding values, the composer and the
 * change flags, it either draws a surface or skips the group. The surface's content is a
 * remembered composable lambda that passes every captured value, in constructor order, to
 * InboxContentComposable.
 */
package unnamed;

import at.syrodor.chat.features.inbox.compose.InboxContentComposable;

public final class InboxComposeLambda implements kotlin.jvm.functions.Function3 {
    public final ScreenContent additionalInfoState;
    public final PaddingValuesProvider paddingValuesProvider;
    public final kotlin.jvm.functions.a onInfoAction;
    public final ScreenContent inputTextState;
    public final kotlin.jvm.functions.a onInputAction;
    public final BlockState listState;
    public final androidx.compose.foundation.lazy.b lazyState;
    public final kotlin.jvm.functions.a onListAction;
    public final kotlin.jvm.functions.a onSecondaryListAction;
    public final kotlin.jvm.functions.n onItemAction;
    public final kotlin.jvm.functions.n onSecondaryItemAction;

    public InboxComposeLambda(ScreenContent inboxAdditionalInfoState, PaddingValuesProvider paddingValuesProvider, kotlin.jvm.functions.a onInfoAction, ScreenContent inboxInputTextState, kotlin.jvm.functions.a onInputAction, BlockState inboxListState, androidx.compose.foundation.lazy.b lazyState, kotlin.jvm.functions.a onListAction, kotlin.jvm.functions.a onSecondaryListAction, kotlin.jvm.functions.n onItemAction, kotlin.jvm.functions.n onSecondaryItemAction) {
        this.additionalInfoState = inboxAdditionalInfoState;
        this.paddingValuesProvider = paddingValuesProvider;
        this.onInfoAction = onInfoAction;
        this.inputTextState = inboxInputTextState;
        this.onInputAction = onInputAction;
        this.listState = inboxListState;
        this.lazyState = lazyState;
        this.onListAction = onListAction;
        this.onSecondaryListAction = onSecondaryListAction;
        this.onItemAction = onItemAction;
        this.onSecondaryItemAction = onSecondaryItemAction;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        PaddingValues paddingValues = (PaddingValues)first;
        Composer composer = (Composer)second;
        int flags = (Integer)third;
        // Throws NullPointerException when the padding argument is null.
        paddingValues.getClass();
        // The flags count as unchanged only when bit 4 is set and bit 0 is clear: flags 16 give
        // false, so the group may be skipped, while 17 or 0 give true.
        boolean changed = (flags & 0x11) != 16;
        int forceFlag = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl)composer;
        if(composerImpl.shouldCompose(forceFlag, changed)) {
            // The fixed key lets rememberComposableLambda keep the same lambda across
            // recompositions and update only the values it captures.
            Surfaces.surface(null, null, 0L, 0L, 0.0f, 0.0f, null, ComposableLambdas.rememberComposableLambda(1966713698, new InboxContentComposable(this.additionalInfoState, this.paddingValuesProvider, this.onInfoAction, this.inputTextState, this.onInputAction, this.listState, this.lazyState, this.onListAction, this.onSecondaryListAction, this.onItemAction, this.onSecondaryItemAction), composerImpl), composerImpl, 0xC00000);
        }
        else {
            // If nothing changed and composition is not forced, the previous output is kept by
            // skipping to the end of the group.
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
