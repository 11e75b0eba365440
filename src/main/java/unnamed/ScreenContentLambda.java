/*
 * Composable lambda bodies for a privacy opt-out screen, with kind selecting which part is drawn.
 * Kind 0 draws a share-presence toggle row inside a lazy list item. Kind 1 wraps a box around a
 * new kind-2 instance built from the same state and onAction. Kind 2 draws either the load-error
 * content or the main screen content, then an optional loading overlay and an optional save-error
 * dialog. Every kind fills in the missing change bits, skips to the group end when nothing
 * changed, and caches its callbacks in remembered slots keyed on onAction.
 */
package unnamed;

public final class ScreenContentLambda implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final PrivacyOptOutScreenState state;
    public final kotlin.jvm.functions.k onAction;

    public ScreenContentLambda(PrivacyOptOutScreenState state, kotlin.jvm.functions.k onAction, int kind) {
        this.kind = kind;
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        int kind = this.kind;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        EmptyMarker2 empty = ComposerDefaults.EMPTY;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // change flag: 2 = unchanged, 4 = changed
        int changedFlag = 4;
        kotlin.jvm.functions.k onAction = this.onAction;
        PrivacyOptOutScreenState state = this.state;
        // o1 is the scope, o2 the Composer and o3 the boxed change flags.
        switch (kind) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) o1;
                Composer composer = (Composer) o2;
                int flags = (Integer) o3;
                itemScope.getClass();
                // Bits 1 and 2 at zero mean the caller gave no change state, so it is computed
                // here. Example: flags 0 with an unchanged scope become 2.
                if ((flags & 6) == 0) {
                    flags |= !((ComposerImpl) composer).changed(itemScope) ? 2 : changedFlag;
                }
                // Mask 0x13 keeps bits 0, 1 and 4. Work is skipped only at exactly 18: unchanged
                // (2) plus bit 16, with bit 0 clear. Example: flags 18 skip, while flags 20 give
                // 20 & 19 = 16 and run.
                boolean shouldRun = (flags & 0x13) != 18;
                int forced = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute is false, skipToGroupEnd keeps the previous output for this
                // group.
                if (composerImpl.shouldExecute(forced, shouldRun)) {
                    String title = UiHelpers.getStringResource(composerImpl, 2131953467);
                    boolean sharePresenceState = state.getSharePresenceState();
                    ItemPosition position = new ItemPosition(0, 1);
                    boolean changed = composerImpl.changed(onAction);
                    Object remembered = composerImpl.rememberedValue();
                    // The toggle callback is rebuilt only on first composition (empty slot) or
                    // when onAction changed; otherwise the same instance is reused across
                    // recompositions.
                    if (changed || remembered == empty) {
                        remembered = new ValueForwardingLambda(18, onAction);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // flags & 0xe forwards bits 1 to 3, the scope's change state, to the row.
                    AnkoViewUtil.toggleRow(itemScope, title, sharePresenceState, position, (kotlin.jvm.functions.k) remembered, null, null, false, composerImpl,
                            flags & 0xe, 112);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                AnimationValue animationValue = (AnimationValue) o1;
                Composer composer = (Composer) o2;
                int flags = (Integer) o3;
                animationValue.getClass();
                if ((flags & 6) == 0) {
                    flags |= !((ComposerImpl) composer).changed(animationValue) ? 2 : changedFlag;
                }
                boolean shouldRun = (flags & 0x13) != 18;
                int forced = 1 & flags;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forced, shouldRun)) {
                    // The kind-2 lambda is created fresh on each composition and handed to
                    // composableLambda together with the composer.
                    DebugClickCounter.boxContainer(ModifierHelpers.withScope(modifier, animationValue),
                            ComposableLambdas.composableLambda(-1157431483, new ScreenContentLambda(state, onAction, 2), composerImpl),
                            composerImpl, 48, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                LayoutModifier layoutScope = (LayoutModifier) o1;
                Composer composer = (Composer) o2;
                int flags = (Integer) o3;
                layoutScope.getClass();
                if ((flags & 6) == 0) {
                    flags |= !((ComposerImpl) composer).changed(layoutScope) ? 2 : changedFlag;
                }
                boolean shouldRun = (flags & 0x13) != 18;
                int forced = 1 & flags;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forced, shouldRun)) {
                    // The two branches open groups with different keys, so switching between error
                    // and content is treated as replacing the group. Each start is paired with
                    // endGroup.
                    if (state.getGetUserErrorMessage() != null) {
                        composerImpl.startReplaceGroup(-1043764050);
                        ComposeModifier aligned = layoutScope.align(modifier, AlignmentValues.defaultAlignment);
                        ((Spacing) composerImpl.consume(ThemeDefaults.labelStyle)).getClass();
                        ComposeModifier padded = ModifierHelpers.padding(aligned, 16.0F, 0.0F, 2);
                        ErrorMessage getUserErrorMessage = state.getGetUserErrorMessage();
                        String text = UiHelpers.getStringResource(composerImpl, 2131952467);
                        boolean changed = composerImpl.changed(onAction);
                        Object remembered = composerImpl.rememberedValue();
                        // The retry callback is rebuilt only when onAction changed or the slot is
                        // empty.
                        if (changed || remembered == empty) {
                            remembered = new ActionDispatcher7(26, onAction);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        KeyboardUtils.errorContent(getUserErrorMessage, text, (kotlin.jvm.functions.Function0) remembered, padded, composerImpl, 0);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(104892830);
                        KeyboardUtils.screenContent(onAction, state, null, composerImpl, PrivacyOptOutScreenState.$stable << 3);
                        composerImpl.endGroup(false);
                    }
                    if (state.isGlobalLoading()) {
                        composerImpl.startReplaceGroup(-1043110694);
                        KeyboardUtils.loadingOverlay(composerImpl, 0);
                        composerImpl.endGroup(false);
                    } else {
                        // An empty group keeps the group structure the same when the overlay is
                        // absent.
                        composerImpl.startReplaceGroup(-1043046307);
                        composerImpl.endGroup(false);
                    }
                    ErrorMessage saveUserErrorMessage = state.getSaveUserErrorMessage();
                    // The dialog shows only when a save error exists. Otherwise an empty group
                    // with its own key is emitted.
                    if (saveUserErrorMessage == null) {
                        composerImpl.startReplaceGroup(-1042987346);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(-1042987345);
                        boolean changed = composerImpl.changed(onAction);
                        Object remembered = composerImpl.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new ActionDispatcher7(27, onAction);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) remembered;
                        String title = saveUserErrorMessage.getTitle();
                        String message = saveUserErrorMessage.getMessage();
                        String debugText = saveUserErrorMessage.getDebugText();
                        // A null debug text is passed as an empty string.
                        ComposeHelpers.ConfirmDialog(24576, composerImpl, null, title, message, debugText == null ? "" : debugText, onDismiss, true);
                        composerImpl.endGroup(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
