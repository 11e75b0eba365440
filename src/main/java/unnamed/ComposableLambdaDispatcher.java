/*
 * Holds the bodies of many small composable lambdas behind one three-argument invoke, and picks
 * the body by the number given to the constructor. Every body null-checks its scope argument and
 * decides from the changed bits whether it must run. It then either emits its content or tells the
 * composer to skip to the end of its group, and every body returns the Kotlin unit value. Most
 * bodies emit one fixed call: a sized loading indicator, an SvgIcon or SvgIconPlaceholder, a
 * divider, or a ColumnContainer with some reason. Several numbers lead to identical content.
 */
package unnamed;

import at.syrodor.chat.features.conversation.ConversationComposablesKt;

/**
 * Implements the three-argument function interface, so one class can stand in for any of the
 * lambdas below.
 */
public final class ComposableLambdaDispatcher implements kotlin.jvm.functions.o {

    /**
     * Case selector fixed at construction: each value from 0 to 28 picks its own body, and any
     * other value falls through to the default body.
     */
    public final int arity;

    public ComposableLambdaDispatcher(int arity) {
        this.arity = arity;
    }

    /**
     * a1 is the scope, a2 the composer and a3 the boxed changed flags. A null a3, a composer that
     * is not a ComposerImpl, or a scope of the wrong type throws before anything is emitted.
     */
    @Override
    public final Object invoke(Object a1, Object a2, Object a3) {
        int n = this.arity;
        // Only the sized cases build on this base modifier; the other bodies never read it.
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // Every case returns this unit value, whether it emitted content or skipped.
        kotlin.v unit = kotlin.v.a;
        switch (n) {
            // Case 28 takes a LayoutModifier scope and draws the loading indicator sized 160 wide
            // by 36 high; case 13 does exactly the same.
            case 28: {
                LayoutModifier scope = (LayoutModifier) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                scope.getClass();
                // Only bits 0x10 and 0x01 matter here. For changed 16, changed & 0x11 is 16 and
                // the flag is false, so the body may be skipped; for 17 or 0 the flag is true.
                boolean shouldCompose = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The low bit and the flag go to shouldExecute, and content is emitted only when
                // it returns true.
                if (composerImpl.shouldExecute(changed & 1, shouldCompose)) {
                    KeyEventUtils.drawLoadingIndicator(SemanticsTags.sizeHeight(SemanticsTags.sizeWidth(modifierCompanion, 160.0f), 36.0f), composerImpl, 6);
                } else {
                    // When the body does not run, the composer is told to skip to the end of the
                    // group rather than the lambda just returning.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 27 calls SvgIconPlaceholder with null, 0 and 1; cases 18, 14 and 9 make the
            // same call.
            case 27: {
                BoxScope scope = (BoxScope) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldCompose)) {
                    SerialKind.SvgIconPlaceholder(null, composerImpl, 0, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 26 shows ColumnContainer for REASON_N2 with flags 6; cases 20, 15 and 4 and the
            // default differ only in the reason they pass.
            case 26: {
                BoxScope scope = (BoxScope) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldCompose)) {
                    ConversationComposablesKt.ColumnContainer(FailureReason.REASON_N2, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 25 draws the loading indicator at 84 wide by 36 high, again on a LayoutModifier
            // scope.
            case 25: {
                LayoutModifier scope = (LayoutModifier) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldCompose)) {
                    KeyEventUtils.drawLoadingIndicator(SemanticsTags.sizeHeight(SemanticsTags.sizeWidth(modifierCompanion, 84.0f), 36.0f), composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 24 calls SvgIcon with null, 0 and 1, the same call as cases 22, 21, 16, 12, 7,
            // 5 and 1.
            case 24: {
                BoxScope scope = (BoxScope) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldCompose)) {
                    SerialKind.SvgIcon(null, composerImpl, 0, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 23 emits ConversationDivider with flags 0 and no modifier; case 6 matches it.
            case 23: {
                BoxScope scope = (BoxScope) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldCompose)) {
                    ConversationComposablesKt.ConversationDivider(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 22 repeats the SvgIcon call; its Box scope is checked but not passed on.
            case 22: {
                BoxScope scope = (BoxScope) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldCompose)) {
                    SerialKind.SvgIcon(null, composerImpl, 0, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 21 is another SvgIcon body, so changing the icon for just one of these numbers
            // means editing that case alone.
            case 21: {
                BoxScope scope = (BoxScope) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldCompose)) {
                    SerialKind.SvgIcon(null, composerImpl, 0, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 20 shows ColumnContainer with REASON_G and flags 6.
            case 20: {
                BoxScope scope = (BoxScope) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldCompose)) {
                    ConversationComposablesKt.ColumnContainer(FailureReason.REASON_G, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 19 draws the loading indicator at 60 by 36, the narrowest of the indicator
            // cases.
            case 19: {
                LayoutModifier scope = (LayoutModifier) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldCompose)) {
                    KeyEventUtils.drawLoadingIndicator(SemanticsTags.sizeHeight(SemanticsTags.sizeWidth(modifierCompanion, 60.0f), 36.0f), composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 18 repeats the SvgIconPlaceholder body of case 27.
            case 18: {
                BoxScope scope = (BoxScope) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldCompose)) {
                    SerialKind.SvgIconPlaceholder(null, composerImpl, 0, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 17 calls ConditionalDivider on a 140 by 36 modifier with false, 48 and 5; cases
            // 11, 10, 8 and 2 vary the size, the boolean and those two ints.
            case 17: {
                BoxScope scope = (BoxScope) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldCompose)) {
                    ComposeHelpers2.ConditionalDivider(null, SemanticsTags.sizeHeight(SemanticsTags.sizeWidth(modifierCompanion, 140.0f), 36.0f), false, composerImpl, 48, 5);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 16 is another SvgIcon body.
            case 16: {
                BoxScope scope = (BoxScope) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldCompose)) {
                    SerialKind.SvgIcon(null, composerImpl, 0, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 15 shows ColumnContainer with REASON_E.
            case 15: {
                BoxScope scope = (BoxScope) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldCompose)) {
                    ConversationComposablesKt.ColumnContainer(FailureReason.REASON_E, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 14 repeats the SvgIconPlaceholder body.
            case 14: {
                BoxScope scope = (BoxScope) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldCompose)) {
                    SerialKind.SvgIconPlaceholder(null, composerImpl, 0, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 13 is the same 160 by 36 loading indicator as case 28.
            case 13: {
                LayoutModifier scope = (LayoutModifier) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldCompose)) {
                    KeyEventUtils.drawLoadingIndicator(SemanticsTags.sizeHeight(SemanticsTags.sizeWidth(modifierCompanion, 160.0f), 36.0f), composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 12 is another SvgIcon body.
            case 12: {
                BoxScope scope = (BoxScope) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldCompose)) {
                    SerialKind.SvgIcon(null, composerImpl, 0, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 11 calls ConditionalDivider at 80 by 36 with false, 48 and 5; it matches case
            // 17 except for the width.
            case 11: {
                BoxScope scope = (BoxScope) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldCompose)) {
                    ComposeHelpers2.ConditionalDivider(null, SemanticsTags.sizeHeight(SemanticsTags.sizeWidth(modifierCompanion, 80.0f), 36.0f), false, composerImpl, 48, 5);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 10 is the only ConditionalDivider call that passes true; its size is 76 by 36
            // and its ints are 432 and 1.
            case 10: {
                BoxScope scope = (BoxScope) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldCompose)) {
                    ComposeHelpers2.ConditionalDivider(null, SemanticsTags.sizeHeight(SemanticsTags.sizeWidth(modifierCompanion, 76.0f), 36.0f), true, composerImpl, 432, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 9 repeats the SvgIconPlaceholder body.
            case 9: {
                BoxScope scope = (BoxScope) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldCompose)) {
                    SerialKind.SvgIconPlaceholder(null, composerImpl, 0, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 8 uses the largest modifier here, 240 wide by 120 high, with false, 432 and 1.
            case 8: {
                BoxScope scope = (BoxScope) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldCompose)) {
                    ComposeHelpers2.ConditionalDivider(null, SemanticsTags.sizeHeight(SemanticsTags.sizeWidth(modifierCompanion, 240.0f), 120.0f), false, composerImpl, 432, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 7 is another SvgIcon body.
            case 7: {
                BoxScope scope = (BoxScope) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldCompose)) {
                    SerialKind.SvgIcon(null, composerImpl, 0, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 6 repeats the ConversationDivider body of case 23.
            case 6: {
                BoxScope scope = (BoxScope) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldCompose)) {
                    ConversationComposablesKt.ConversationDivider(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 5 is another SvgIcon body.
            case 5: {
                BoxScope scope = (BoxScope) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldCompose)) {
                    SerialKind.SvgIcon(null, composerImpl, 0, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 4 shows ColumnContainer with REASON_V.
            case 4: {
                BoxScope scope = (BoxScope) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldCompose)) {
                    ConversationComposablesKt.ColumnContainer(FailureReason.REASON_V, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 3 draws the loading indicator at 110 by 36, the same size case 2 gives its
            // divider.
            case 3: {
                LayoutModifier scope = (LayoutModifier) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldCompose)) {
                    KeyEventUtils.drawLoadingIndicator(SemanticsTags.sizeHeight(SemanticsTags.sizeWidth(modifierCompanion, 110.0f), 36.0f), composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 2 calls ConditionalDivider at 110 by 36 with false, 432 and 1.
            case 2: {
                BoxScope scope = (BoxScope) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldCompose)) {
                    ComposeHelpers2.ConditionalDivider(null, SemanticsTags.sizeHeight(SemanticsTags.sizeWidth(modifierCompanion, 110.0f), 36.0f), false, composerImpl, 432, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 1 is the last SvgIcon body.
            case 1: {
                BoxScope scope = (BoxScope) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldCompose)) {
                    SerialKind.SvgIcon(null, composerImpl, 0, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 0 alone takes a ContentScope and passes it on, so it also tracks whether the
            // scope itself changed.
            case 0: {
                ContentScope scope = (ContentScope) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                scope.getClass();
                // Records whether the scope argument changed when the caller left it undetermined.
                if ((changed & 6) == 0) {
                    // Bit 4 marks the scope as changed and bit 2 as unchanged; either way changed
                    // & 6 is nonzero afterwards.
                    changed |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
                }
                // With the scope bits included, the skip test uses mask 0x13 against 18. For
                // changed 18 (0x10 plus an unchanged scope) the result is 18, so the body may
                // skip; for 20 (scope changed) it is 16, so the body must run.
                boolean shouldCompose = (changed & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldCompose)) {
                    // changed & 0xe passes bits 2, 4 and 8 on to Content and drops bits 1 and
                    // 0x10.
                    ScopedContent.Content(scope, null, composerImpl, changed & 0xe, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Any selector outside 0 to 28, negatives included, lands here and shows
            // ColumnContainer with REASON_Q.
            default: {
                BoxScope scope = (BoxScope) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldCompose)) {
                    ConversationComposablesKt.ColumnContainer(FailureReason.REASON_Q, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
