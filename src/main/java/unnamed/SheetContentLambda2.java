/*
 * Composable sheet content, written as a three-argument lambda with two kinds. The default kind
 * applies the given padding to a box and renders inside it a kind-0 lambda built with the same
 * state and onAction. Kind 0 picks one of four bodies from the state: skeleton rows, an error
 * block with a retry callback, empty content, or the expandable item section. Both kinds follow
 * the composer's change-flag protocol and skip to the group end when told not to run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SheetContentLambda2 implements Function3 {
    public final SheetUiState state;
    public final Function1 onAction;
    public final int kind;

    public SheetContentLambda2(final SheetUiState sheetState, final Function1 onAction, final int kind) {
        this.kind = kind;
        this.state = sheetState;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object composerArg, final Object flagsArg) {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final SheetUiState state = this.state;
        switch (kind) {
            default: {
                final PaddingValuesProvider paddingValuesProvider = (PaddingValuesProvider) scopeArg;
                final UiComposer composer = (UiComposer) composerArg;
                final int intValue = (int) flagsArg;
                paddingValuesProvider.getClass();
                int flags = intValue;
                // When the caller left the padding argument's bits (0x6) unset, the composer is
                // asked and the code adds 4 if it changed or 2 if not; for example, flags 0 with
                // unchanged padding become 2.
                if ((intValue & 0x6) == 0x0) {
                    int changedBit;
                    if (((UiComposerImpl) composer).changed(paddingValuesProvider)) {
                        changedBit = 4;
                    }
                    else {
                        changedBit = 2;
                    }
                    flags = (intValue | changedBit);
                }
                final UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // Execution is requested unless the flags read 0x12 under mask 0x13; with flags 2
                // from the example above, 2 & 0x13 = 2, so the second argument is true.
                if (composerImpl.shouldExecute(flags & 0x1, (flags & 0x13) != 0x12)) {
                    // The inner lambda is rebuilt on each run with the same state and onAction and
                    // passed to rememberComposableLambda under a fixed key.
                    BuiltinSerializers.renderOptionalBox(DebugClickCounter.padding(BaseModifier.INSTANCE, paddingValuesProvider), MiscUiHelpers.rememberComposableLambda(481505648, new SheetContentLambda2(state, this.onAction, 0), composerImpl), composerImpl, 48, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 0: {
                final ContentScope boxScope = (ContentScope) scopeArg;
                final UiComposer composer2 = (UiComposer) composerArg;
                int flags = (int) flagsArg;
                boxScope.getClass();
                boolean changed;
                // The scope argument is never compared for changes; only bits 0x1 and 0x10 decide
                // whether the body is requested.
                if ((flags & 0x11) == 0x10) {
                    changed = false;
                }
                else {
                    changed = true;
                }
                if (((UiComposerImpl) composer2).shouldExecute(flags & 0x1, changed)) {
                    // The branch order sets priority: loading with no items shows skeletons even
                    // when a message is set, and a message wins over present items. Only when
                    // there is no message does an empty list show EmptyContent. Each branch opens
                    // its own replaceable group key and closes it before returning.
                    if (state.isLoading && state.items.isEmpty()) {
                        UiComposerImpl composerImpl = (UiComposerImpl)composer2;
                        composerImpl.startReplaceableGroup(-1129537169);
                        ViewRectUtils.SkeletonRows(SemanticsTags.modifier, composerImpl, 6);
                        composerImpl.endGroup(false);
                    }
                    else if (state.message != null) {
                        UiComposerImpl composerImpl2 = (UiComposerImpl)composer2;
                        composerImpl2.startReplaceableGroup(-1129532117);
                        final ErrorInfo message = state.message;
                        final String stringResource = UiHelpers.getStringResource(composerImpl2, 2131952467);
                        final boolean onActionChanged = composerImpl2.changed(this.onAction);
                        Object rememberedValue = composerImpl2.rememberedValue();
                        // The retry callback is cached in the composer's slot and recreated only
                        // when onAction changed or the slot still holds the empty sentinel; the
                        // callback sends OnRetry to onAction.
                        if (onActionChanged || rememberedValue == ComposerSentinels.EMPTY) {
                            rememberedValue = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { ((kotlin.jvm.functions.Function1) this.onAction).invoke(at.syrodor.search_history_new.SearchHistoryViewModel.Action.OnRetry.INSTANCE); return kotlin.Unit.INSTANCE; };
                            composerImpl2.updateRememberedValue(rememberedValue);
                        }
                        final kotlin.jvm.functions.a onRetry = (kotlin.jvm.functions.a) rememberedValue;
                        ((AppSpacing) composerImpl2.consume(ThemeDefaults.labelStyle)).getClass();
                        UiRoomHelpers.ConditionalTextBlock(message, stringResource, onRetry, DebugClickCounter.paddingSymmetric(SemanticsTags.modifier, 16.0F, 0.0F, 2), composerImpl2, 0);
                        composerImpl2.endGroup(false);
                    }
                    else if (state.items.isEmpty()) {
                        UiComposerImpl composerImpl3 = (UiComposerImpl)composer2;
                        composerImpl3.startReplaceableGroup(-1129515757);
                        ChannelFactory.EmptyContent(SemanticsTags.modifier, composerImpl3, 6);
                        composerImpl3.endGroup(false);
                    }
                    else {
                        final UiComposerImpl composerImpl4 = (UiComposerImpl)composer2;
                        composerImpl4.startReplaceableGroup(-1129511358);
                        // The whole state is passed into the section, including isLoading, so a
                        // list that is still loading but not empty renders here.
                        UtilBase.ExpandableSection(state.items, state.expandable, state.selectedIds, state.isLoading, state.isExpanded, state.title, this.onAction, SemanticsTags.modifier, composerImpl4, 12582912, 0);
                        composerImpl4.endGroup(false);
                    }
                }
                else {
                    ((UiComposerImpl)composer2).skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
