/*
 * Draws one list header in Compose, picking a big header card or a small header row from the
 * runtime type of the state, and throwing NoWhenBranchMatchedException for any other type. Tap and
 * dismiss callbacks are built lazily and kept in the composer's remembered slots; each wraps the
 * header's action via WidgetActionMapper and hands the result to function1. Change flags from i
 * are folded into dirty so the whole body can be skipped when no argument changed, and the end of
 * the restart group re-registers render with the same arguments for later recomposition.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public abstract class ListItemContent2 {
    /**
     * i carries the caller's change flags in 3-bit slots (state at bits 1–3, function1 at 4–6,
     * modifier at 7–9, z at 10–12, with bit 0 blocking a skip); bit 8 of i2 means z was omitted
     * and defaults to false.
     */
    public static final void render(BackgroundColorProvider listItemState, kotlin.jvm.functions.Function1 function1, Modifier modifier, boolean z, Composer composer, int i, int i2) {
        Function0 onTapAction;
        Function0 dismissAction;
        Function0 onTapAction2;
        Function0 function0;
        String dismissTitle;
        Composer composerImpl = composer;
        // The restart group opened here is closed by endRestartGroup below on every path that does
        // not throw.
        composerImpl.startRestartGroup(-780703323);
        int dirty;
        // Each two-bit slot in dirty records whether a parameter changed: for the state, 4 means
        // changed and 2 means unchanged, and bits already set in i are kept.
        if ((i & 6) == 0) {
            // When bit 8 of i is set the state is compared by instance (changedInstance),
            // otherwise by equality (changed).
            dirty = (((i & 8) == 0 ? composerImpl.changed(listItemState) : composerImpl.changedInstance(listItemState)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            // function1 is compared by instance: 32 if it differs, 16 if not; a caller that
            // already filled the slot keeps its bits.
            dirty |= composerImpl.changedInstance(function1) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // An omitted z sets both 1024 and 2048; the skip check below tests only 1024, so a
        // defaulted z never blocks skipping.
        if ((i2 & 8) != 0) {
            dirty |= 3072;
        } else if ((i & 3072) == 0) {
            dirty |= composerImpl.changed(z) ? 2048 : 1024;
        }
        // Skipping needs bits 2, 16, 128 and 1024 set and bit 1 clear within mask 1171: with every
        // slot unchanged dirty is 2|16|128|1024 = 1170 and the body is skipped if the composer
        // allows it; a changed modifier gives 256 instead of 128, the masked value becomes 1042
        // and the body runs.
        if (!((dirty & 1171) != 1170 || !composerImpl.getSkipping())) {
            composerImpl.skipToGroupEnd();
        } else {
            // The default for z is applied only on the path that actually composes, so the restart
            // lambda below captures the resolved value.
            if ((i2 & 8) != 0) {
                z = false;
            }
            if (listItemState instanceof BigHeaderWidgetState) {
                composerImpl.startReplaceableGroup(-684530258);
                BigHeaderWidgetState bigHeader2 = (BigHeaderWidgetState) listItemState;
                HasTitle dismissAction2 = bigHeader2.getDismissAction();
                ImageConfig icon = bigHeader2.getIcon();
                String title = bigHeader2.getTitle();
                long jResolveColor = BackgroundColors.resolveValue(bigHeader2.getBackgroundColor(), composerImpl);
                String subTitle = bigHeader2.getSubTitle();
                // An icon is drawn only when icon and its local image resource are both present;
                // otherwise icon2 stays null and the empty group still marks which branch ran.
                Number localImageResource = icon != null ? icon.getLocalImageResource() : null;
                boolean dismissCallbackChanged = true;
                boolean tapCallbackChanged = true;
                Icon2 icon2;
                if (localImageResource == null) {
                    composerImpl.startReplaceableGroup(-684298534);
                    composerImpl.endReplaceableGroup();
                    icon2 = null;
                } else {
                    composerImpl.startReplaceableGroup(-684298533);
                    int intValue = localImageResource.intValue();
                    icon2 = new Icon2(ColorTypes.resolveValue(icon.getLocalImageColor(), composerImpl), intValue);
                    composerImpl.endReplaceableGroup();
                }
                Titled onTapAction3 = bigHeader2.getOnTapAction();
                if (onTapAction3 == null) {
                    composerImpl.startReplaceableGroup(-684066840);
                    composerImpl.endReplaceableGroup();
                    onTapAction2 = null;
                } else {
                    composerImpl.startReplaceableGroup(-684066839);
                    // The callback is rebuilt only when the function1 slot reads 32 (changed), the
                    // tap action instance differs from last time, or nothing is remembered yet;
                    // otherwise the stored lambda is reused.
                    if ((dirty & 112) != 32) {
                        tapCallbackChanged = false;
                    }
                    boolean changedInstance = tapCallbackChanged | composerImpl.changedInstance(onTapAction3);
                    Object rememberedTap = composerImpl.rememberedValue();
                    if (changedInstance || rememberedTap == Composer.Companion.getEmpty()) {
                        // A tap sends the header's navigation action.
                        rememberedTap = (Function0) () -> {
                            function1.invoke(at.syrodor.widgets.ui.renderer.WidgetActionMapper.toNavigationAction(onTapAction3));
                            return kotlin.Unit.INSTANCE;
                        };
                        composerImpl.updateRememberedValue(rememberedTap);
                    }
                    onTapAction2 = (Function0) rememberedTap;
                    composerImpl.endReplaceableGroup();
                }
                // The dismiss label comes from the dismiss action and is null when there is none,
                // as is the callback below.
                String title2 = dismissAction2 != null ? dismissAction2.getTitle() : null;
                if (dismissAction2 == null) {
                    composerImpl.startReplaceableGroup(-683858768);
                    composerImpl.endReplaceableGroup();
                    function0 = null;
                } else {
                    composerImpl.startReplaceableGroup(-683858767);
                    // Same rebuild rule as the tap callback, keyed on the dismiss action instead.
                    if ((dirty & 112) != 32) {
                        dismissCallbackChanged = false;
                    }
                    boolean changedInstance2 = dismissCallbackChanged | composerImpl.changedInstance(dismissAction2);
                    Object rememberedDismiss = composerImpl.rememberedValue();
                    if (changedInstance2 || rememberedDismiss == Composer.Companion.getEmpty()) {
                        // The dismiss sends the header's hide or delete action.
                        rememberedDismiss = (Function0) () -> {
                            function1.invoke(at.syrodor.widgets.ui.renderer.WidgetActionMapper.toHeaderAction(dismissAction2));
                            return kotlin.Unit.INSTANCE;
                        };
                        composerImpl.updateRememberedValue(rememberedDismiss);
                    }
                    function0 = (Function0) rememberedDismiss;
                    composerImpl.endReplaceableGroup();
                }
                // ActionCard takes modifier as its 3rd parameter and z as its 9th, so their slots
                // belong at bits 7–9 and 25–27: dirty & 896 keeps the modifier slot in place and
                // shifting by 15 moves z's bits 10–12 to 25–27 (mask 234881024); an unchanged z,
                // 1024, becomes 33554432. All other slots stay 0.
                int cardChanged = ((dirty << 15) & 234881024) | (dirty & 896);
                ComposeHelpers.ActionCard(title, jResolveColor, modifier, subTitle, icon2, onTapAction2, title2, function0, z, composerImpl, cardChanged);
                composerImpl.endReplaceableGroup();
            } else {
                // Any state other than the two header types ends in NoWhenBranchMatchedException,
                // after opening and closing a group of its own.
                if (!(listItemState instanceof SmallHeaderWidgetState)) {
                    composerImpl.startReplaceGroup(1363391305);
                    composerImpl.endReplaceGroup();
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                composerImpl.startReplaceableGroup(-683644154);
                SmallHeaderWidgetState smallHeader2 = (SmallHeaderWidgetState) listItemState;
                HasTitle dismissAction3 = smallHeader2.getDismissAction();
                BadgeModel2 counterBadge = smallHeader2.getCounterBadge();
                Titled onTapAction4 = smallHeader2.getOnTapAction();
                String title3 = smallHeader2.getTitle();
                // The tap label comes from the tap action, so a header without a tap action gets
                // neither label nor callback.
                String title4 = onTapAction4 != null ? onTapAction4.getTitle() : null;
                if (onTapAction4 == null) {
                    composerImpl.startReplaceableGroup(-683485776);
                    composerImpl.endReplaceableGroup();
                    onTapAction = null;
                } else {
                    composerImpl.startReplaceableGroup(-683485775);
                    // Besides the function1 slot and the tap action instance, this rebuild also
                    // fires when the state slot reads 4 (changed) or, when bit 8 marks instance
                    // comparison, when the state instance differs.
                    boolean changedInstance3 = (dirty & 112) == 32 | ((dirty & 14) == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(listItemState)) | composerImpl.changedInstance(onTapAction4);
                    Object rememberedTap2 = composerImpl.rememberedValue();
                    if (changedInstance3 || rememberedTap2 == Composer.Companion.getEmpty()) {
                        // A tap sends the header's navigation action (guess: the decompiled callback also
                        // captured the state).
                        rememberedTap2 = (Function0) () -> {
                            function1.invoke(at.syrodor.widgets.ui.renderer.WidgetActionMapper.toNavigationAction(onTapAction4));
                            return kotlin.Unit.INSTANCE;
                        };
                        composerImpl.updateRememberedValue(rememberedTap2);
                    }
                    onTapAction = (Function0) rememberedTap2;
                    composerImpl.endReplaceableGroup();
                }
                long jResolveColor2 = BackgroundColors.resolveValue(smallHeader2.getBackgroundColor(), composerImpl);
                String subTitle2 = smallHeader2.getSubTitle();
                String imageUrl = smallHeader2.getImageUrl();
                // Badge text, colour and description all fall back to null when there is no
                // counter badge; the colour is resolved even then.
                String text = counterBadge != null ? counterBadge.text : null;
                long jResolveColor3 = ColorTypes.resolveValue(counterBadge != null ? counterBadge.color : null, composerImpl);
                String contentDescription = counterBadge != null ? counterBadge.altText : null;
                Integer fallbackImageRes = smallHeader2.getFallbackImageRes();
                if (dismissAction3 != null) {
                    dismissTitle = dismissAction3.getTitle();
                } else {
                    dismissTitle = null;
                }
                if (dismissAction3 == null) {
                    composerImpl.startReplaceableGroup(-682718960);
                    composerImpl.endReplaceableGroup();
                    dismissAction = null;
                } else {
                    composerImpl.startReplaceableGroup(-682718959);
                    boolean changedInstance4 = (dirty & 112) == 32 | composerImpl.changedInstance(dismissAction3);
                    Object rememberedDismiss2 = composerImpl.rememberedValue();
                    if (changedInstance4 || rememberedDismiss2 == Composer.Companion.getEmpty()) {
                        rememberedDismiss2 = (Function0) () -> {
                            function1.invoke(at.syrodor.widgets.ui.renderer.WidgetActionMapper.toHeaderAction(dismissAction3));
                            return kotlin.Unit.INSTANCE;
                        };
                        composerImpl.updateRememberedValue(rememberedDismiss2);
                    }
                    dismissAction = (Function0) rememberedDismiss2;
                    composerImpl.endReplaceableGroup();
                }
                // SmallHeader has more than ten parameters, so its flags come in two words:
                // modifier is 3rd and keeps bits 7–9 (dirty & 896) in the first; z is 14th, the
                // 4th slot of the second word, which covers parameters 11 onward, so it again sits
                // at bits 10–12 and dirty & 7168 passes through unshifted.
                AppUiUtils.SmallHeader(title3, jResolveColor2, modifier, subTitle2, imageUrl, fallbackImageRes, ColorTypes.boxed(jResolveColor3), text, contentDescription, title4, onTapAction, dismissTitle, dismissAction, z, composerImpl, dirty & 896, dirty & 7168);
                composerImpl.endReplaceableGroup();
            }
        }
        // endRestartGroup returns null when the group needs no restart; otherwise render is
        // registered to rerun itself with the same arguments.
        ScopeUpdateScope invalidationScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (invalidationScopeEndRestartGroup != null) {
            final boolean restartZ = z;
            invalidationScopeEndRestartGroup.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                // Setting bit 0 in the flags keeps the rerun from skipping, since the skip check
                // needs that bit clear; i2 is passed on unchanged.
                render(listItemState, function1, modifier, restartZ, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
