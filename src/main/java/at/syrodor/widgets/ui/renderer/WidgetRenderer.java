/*
 * Renders list elements in Jetpack Compose. renderElement sends a TextActionItem to renderItem and
 * a WidgetState to renderElementByType, which picks a composable for each concrete state type.
 * Every method follows the same order of steps. It merges the caller's changed flags with its own
 * checks into dirty, skips when nothing changed and the composer is skipping, and otherwise
 * renders inside a keyed replace group. It then registers a restart lambda that reruns it with the
 * same arguments. The content callback passed down is how widgets report actions and impressions
 * back to the caller, and the lambdas built from it are kept in the composer's slot table.
 */
package at.syrodor.widgets.ui.renderer;

import unnamed.WidgetState;
import unnamed.DefaultsHolder2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;


import unnamed.AdvertisementComposables;
import unnamed.AdvertisementWidgetState;
import unnamed.BackgroundColorProvider;
import unnamed.SmallAdRowComposables;
import unnamed.AdRowWidgetState;
import unnamed.ChannelFactory;
import unnamed.AdRowComposables;
import unnamed.ClickableBannerWidgetState;
import unnamed.ClickableMarketingBannerWidgetState;
import unnamed.ColorResolver;
import unnamed.ProfileHeaderDefaultWidgetState;
import unnamed.ComposeContentInvoker;
import unnamed.ComposeHelpers2;
import unnamed.ComposeSectionHost;
import unnamed.NavigationRowComposables;
import unnamed.NativeAdvertisementComposables;
import unnamed.ContentBlockKt;
import unnamed.DebugClickCounter;
import unnamed.DimensionUtils;
import unnamed.NativeAdvertisementLargeWidgetState;
import unnamed.FilterBubblesComposables;
import unnamed.FilterBubblesWidgetState;
import unnamed.ImageOnlyCardWidgetState;
import unnamed.LargeAdRowSpecialWidgetState;
import unnamed.LargeAdRowWidgetState;
import unnamed.ListItemContent2;
import unnamed.LocationPermissionWidgetState;
import unnamed.MarketingImpressionWidgetState;
import unnamed.NativeAdvertisementSmallWidgetState;
import unnamed.NavigationRowWidgetState;
import unnamed.ImageOnlyCardComposables;
import unnamed.TitledBannerWidgetState;
import unnamed.ProfileHeaderSellerWidgetState;
import unnamed.ProfileHeaderComposables;
import unnamed.Identifiable2;
import unnamed.ResultGridComposables;
import unnamed.ResultRowsState;
import unnamed.SearchInfoAndSortOptionWidgetState;
import unnamed.SearchInfoAndSortOptionComposables;
import unnamed.SellerProfileComposables;
import unnamed.SellerProfileWidget;
import unnamed.SharedUtils;
import unnamed.SliderWidgetState;
import unnamed.SmallAdRowWidgetState;
import unnamed.SpacerWidgetState;
import unnamed.SpecialTextDividerWidgetState;
import unnamed.StaticBannerComposables;
import unnamed.StaticBannerWidgetState;
import unnamed.MarketingBannerComposables;
import unnamed.StaticMarketingBannerWidgetState;
import unnamed.TextActionItem;
import unnamed.TextActionItemComposables;
import unnamed.ResetAllWidgetComposables;
import unnamed.ResetAllWidgetState;
import unnamed.MarketingImpressionWidgetComposables;
import unnamed.VariationRowRenderer;
import unnamed.VerticalNavigationWidgetState;
import unnamed.ViewUtils5;
import unnamed.WidgetLambda;
import unnamed.VerticalNavigationComposables;

/**
 * Holds no state of its own; methods run on INSTANCE, and renderElement also tracks the receiver
 * as its fourth changed slot.
 */
public final class WidgetRenderer {

    /**
     * When callers share this one instance, the changedInstance(this) check in renderElement finds
     * the receiver unchanged between compositions.
     */
    public static final WidgetRenderer INSTANCE = new WidgetRenderer();

    /**
     * The changed flags pack three bits per parameter, starting at bit 1 (element bits 1–3, action
     * 4–6, modifier 7–9, receiver 10–12), with bit 0 as a force flag. In defaults, bit 4 (value 4)
     * means the caller left modifier out, so Modifier.Companion is used. Both arguments are passed
     * unchanged to the restart lambda, so a rerun decides the default the same way.
     */
    public final void renderElement(Identifiable2 element, kotlin.jvm.functions.Function1 action, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer;
        // The restart group key must stay the same on every call so that the composer matches this
        // group across recompositions.
        composerImpl.startRestartGroup(1599630821);
        int dirty;
        // If the caller sent no element state (bits 1–2 clear), the composer checks it and sets 4
        // (changed) or 2 (same). Bit 8 set selects composer.changed, which compares values;
        // otherwise changedInstance compares identity. Example: changed = 0 with a new element
        // gives dirty = 4.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changedInstance(element) : composerImpl.changed(element)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 48 covers the action slot; 32 marks the action as changed and 16 as the same.
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(action) ? 32 : 16;
        }
        // Keeps only the third default bit; any other bits in defaults have no effect here.
        int modifierDefault = defaults & 4;
        Modifier composeModifier = modifier;
        if (modifierDefault != 0) {
            // 384 fills both low bits of the modifier slot. The skip test reads only the 128 bit,
            // so a defaulted modifier never blocks skipping.
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(modifier) ? 256 : 128;
        }
        // The receiver slot uses 2048 for changed and 1024 for the same, so a different renderer
        // instance also forces a rerender.
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(this) ? 2048 : 1024;
        }
        // 1171 is bit 0 plus the "same" bit of each of the four slots (1 + 2 + 16 + 128 + 1024);
        // 1170 is those same bits without the force bit. Example: all four unchanged gives dirty &
        // 1171 = 1170, so the body is skipped only if the composer is also skipping. One changed
        // element sets 4 instead of 2, which gives 1168, and the body runs.
        if (((dirty & 1171) != 1170 || !composerImpl.getSkipping())) {
            if (modifierDefault != 0) {
                // Modifier.Companion is the empty modifier. It is assigned here, after the flag
                // checks, so the modifier slot comparison above never sees the substitute.
                composeModifier = Modifier.Companion;
            }
            // Each branch opens its own group key. When an element switches between TextActionItem
            // and WidgetState, the old subtree is replaced rather than reused.
            if (element instanceof TextActionItem) {
                composerImpl.startReplaceGroup(-353066605);
                // 8190 (0x1FFE) keeps bits 1–12 and drops force bit 0, passing the element, action
                // and modifier slots on to renderItem in the same positions.
                renderItem((TextActionItem) element, action, composeModifier, composerImpl, dirty & 8190);
                composerImpl.endReplaceGroup();
            } else {
                // An Identifiable2 is expected to be either TextActionItem or WidgetState. Any
                // other type throws instead of rendering nothing.
                if (!(element instanceof WidgetState)) {
                    throw SharedUtils.noWhenBranch(composerImpl, -353067817, false);
                }
                composerImpl.startReplaceGroup(-353061069);
                // The same 8190 mask is used here; renderElementByType reads only the first three
                // slots.
                renderElementByType((WidgetState) element, action, composeModifier, composerImpl, dirty & 8190);
                composerImpl.endReplaceGroup();
            }
        } else {
            // Leaves the output from the previous composition in place without running the body.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when the composer keeps no restart scope for this group;
        // only a non-null scope needs a rerun lambda.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The invoker receives the caller's original changed and defaults, so a rerun
            // recomputes dirty from them. Passing composeModifier keeps the modifier the body last
            // used.
            endRestartGroup.updateScope(new ComposeContentInvoker(this, element, action, composeModifier, changed, defaults, 6));
        }
    }

    /**
     * Shows a TextActionItem as a TextActionCard. Taps and value callbacks are routed through
     * content as a mapped UI action or a WidgetImpression. The changed flags use the same three
     * slot layout as renderElement, without a receiver slot.
     */
    public final void renderItem(TextActionItem item, kotlin.jvm.functions.Function1 content, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(266542704);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changedInstance(item) : composerImpl.changed(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(content) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(modifier) ? 256 : 128;
        }
        // 147 = 1 + 2 + 16 + 128, the force bit plus the "same" bit of item, content and modifier.
        // All three unchanged gives 146.
        if (((dirty & 147) != 146 || !composerImpl.getSkipping())) {
            // The replace group wraps the remembered slots below, so their order stays fixed each
            // time the body runs.
            composerImpl.startReplaceGroup(-1550492011);
            String title = item.title;
            String subtitle = item.subtitle;
            String text = item.text;
            String actionLabel = item.actionLabel;
            // actionBits == 32 means content changed; itemBits == 4 means item changed. When bit 8
            // is set, the item is compared again with composer.changed.
            int actionBits = dirty & 112;
            int itemBits = dirty & 14;
            // The lambda captures both item and content, so a change to either must rebuild it.
            // The single | evaluates the item check even when content already changed, so the
            // number of composer.changed calls does not depend on the content bits.
            boolean clickInvalid = actionBits == 32 | (itemBits == 4 || (dirty & 8) != 0 && composerImpl.changed(item));
            Object clickLambda = composerImpl.rememberedValue();
            // The lambda is rebuilt when invalid or when the slot still holds
            // DefaultsHolder2.DEFAULT_VALUE; otherwise the stored one is reused.
            if (clickInvalid || clickLambda == DefaultsHolder2.DEFAULT_VALUE) {
                clickLambda = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
                    // Reads item.action when the click happens, not when the lambda is built, and
                    // sends the result of WidgetActionMapper.toUiAction to content.
                    content.invoke(WidgetActionMapper.toUiAction(item.action));
                    return kotlin.Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(clickLambda);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) clickLambda;
            // Applies the same invalidation rule as the click lambda with the operands swapped. It
            // reads the next remembered slot, since each rememberedValue call advances one slot.
            boolean valueInvalid = (itemBits == 4 || (dirty & 8) != 0 && composerImpl.changed(item)) | actionBits == 32;
            Object valueLambda = composerImpl.rememberedValue();
            if (valueInvalid || valueLambda == DefaultsHolder2.DEFAULT_VALUE) {
                valueLambda = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) id -> {
                    // The id comes from the card and item.version from the captured item; both go
                    // to content as a WidgetImpression.
                    content.invoke(new WidgetImpression(id, item.version));
                    return kotlin.Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(valueLambda);
            }
            kotlin.jvm.functions.Function1 onValue = (kotlin.jvm.functions.Function1) valueLambda;
            boolean enabled = item.enabled;
            // Passing 0 leaves every slot of the callee uncertain, so TextActionCard compares each
            // argument itself.
            TextActionItemComposables.TextActionCard(item.getId(), title, subtitle, text, actionLabel, onClick, onValue, enabled, modifier, composerImpl, 0);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, ignored) -> {
                // changed | 1 sets force bit 0 before updateChangedFlags adjusts the flags. A set
                // bit 0 keeps dirty & 147 from equalling 146 in the skip test.
                renderItem(item, content, modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * This dispatches a WidgetState to its widget renderer by concrete type. The first matching
     * instanceof wins, so a type implementing several of these interfaces takes the earliest
     * branch.
     */
    public final void renderElementByType(WidgetState element, kotlin.jvm.functions.Function1 content, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1253107056);
        int dirty;
        // Uses the same slot layout as renderItem: element 4/2 with bit 8 choosing the comparison,
        // content 32/16, modifier 256/128.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changedInstance(element) : composerImpl.changed(element)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(content) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(modifier) ? 256 : 128;
        }
        // Skips only when element, content and modifier are all unchanged and bit 0 is clear; see
        // the 147/146 example in renderItem.
        if (((dirty & 147) != 146 || !composerImpl.getSkipping())) {
            if (element instanceof BackgroundColorProvider) {
                composerImpl.startReplaceGroup(543640788);
                // Pads the modifier with what ChannelFactory.rememberInsets returns for the system
                // bar insets as PaddingValues. The padded modifier is a new object, so only the
                // element and content slots (dirty & 126) are passed on; false and 8 are the
                // callee's extra arguments.
                ListItemContent2.render((BackgroundColorProvider) element, content, androidx.compose.foundation.layout.PaddingKt.padding(modifier, ChannelFactory.rememberInsets(androidx.compose.foundation.layout.WindowInsetsKt.asPaddingValues(androidx.compose.foundation.layout.WindowInsets_androidKt.getSystemBars(androidx.compose.foundation.layout.WindowInsets.Companion, composerImpl, 6), composerImpl, 0), composerImpl, 0)), false, composerImpl, dirty & 126, 8);
                composerImpl.endReplaceGroup();
            } else if (element instanceof SliderWidgetState) {
                composerImpl.startReplaceGroup(543898491);
                // WidgetLambda(7, content) is remembered and rebuilt only when content changed
                // (actionBits == 32) or the slot is empty, so the section gets a stable Function2
                // between compositions.
                int actionBits = dirty & 112;
                Object remembered = composerImpl.rememberedValue();
                if (actionBits == 32 || remembered == DefaultsHolder2.DEFAULT_VALUE) {
                    remembered = new WidgetLambda(7, content);
                    composerImpl.updateRememberedValue(remembered);
                }
                // The remembered lambda takes slot 2 of the callee, so the modifier bits move up
                // one slot: dirty << 3 & 0x1c00 turns 256 (changed) into 2048. The lambda slot is
                // left 0, and 8 is added to the element slot.
                ComposeSectionHost.ComposeSection((SliderWidgetState) element, content, (kotlin.jvm.functions.Function2) remembered, modifier, composerImpl, dirty << 3 & 0x1c00 | (actionBits | (dirty & 0xe | 8)));
                composerImpl.endReplaceGroup();
            } else if (element instanceof VerticalNavigationWidgetState) {
                composerImpl.startReplaceGroup(-1645013414);
                // Uses the inset-padded modifier, so the modifier slot is left out; only the
                // element slot (with 8 added) and the content slot (0x70) are forwarded.
                VerticalNavigationComposables.VerticalNavigation((VerticalNavigationWidgetState) element, content, androidx.compose.foundation.layout.PaddingKt.padding(modifier, ChannelFactory.rememberInsets(androidx.compose.foundation.layout.WindowInsetsKt.asPaddingValues(androidx.compose.foundation.layout.WindowInsets_androidKt.getSystemBars(androidx.compose.foundation.layout.WindowInsets.Companion, composerImpl, 6), composerImpl, 0), composerImpl, 0)), composerImpl, dirty & 0xe | 8 | dirty & 0x70);
                composerImpl.endReplaceGroup();
            } else if (element instanceof SpacerWidgetState) {
                composerImpl.startReplaceGroup(-1645004881);
                // This callee has no content parameter, so modifier's bits move down one slot
                // (dirty >> 3 & 0x70). The spacer is drawn by DimensionUtils' extension on the
                // spacer state (its receiver first).
                DimensionUtils.INSTANCE.ShowTextBlock((SpacerWidgetState) element, modifier, composerImpl, dirty & 0xe | dirty >> 3 & 0x70);
                composerImpl.endReplaceGroup();
            } else if (element instanceof ClickableBannerWidgetState) {
                composerImpl.startReplaceGroup(-1645000123);
                int actionBits = dirty & 112;
                Object remembered = composerImpl.rememberedValue();
                if (actionBits == 32 || remembered == DefaultsHolder2.DEFAULT_VALUE) {
                    // Uses the remembered lambda pattern of the slider branch. The banner also
                    // receives content directly, and its modifier slot stays uncertain because the
                    // modifier is padded.
                    remembered = new WidgetLambda(12, content);
                    composerImpl.updateRememberedValue(remembered);
                }
                StaticBannerComposables.ClickableBannerWidget((ClickableBannerWidgetState) element, content, (kotlin.jvm.functions.Function2) remembered, androidx.compose.foundation.layout.PaddingKt.padding(modifier, ChannelFactory.rememberInsets(androidx.compose.foundation.layout.WindowInsetsKt.asPaddingValues(androidx.compose.foundation.layout.WindowInsets_androidKt.getSystemBars(androidx.compose.foundation.layout.WindowInsets.Companion, composerImpl, 6), composerImpl, 0), composerImpl, 0)), composerImpl, dirty & 0xe | 8 | actionBits);
                composerImpl.endReplaceGroup();
            } else if (element instanceof TitledBannerWidgetState) {
                composerImpl.startReplaceGroup(-1644987673);
                int actionBits = dirty & 112;
                Object remembered = composerImpl.rememberedValue();
                if (actionBits == 32 || remembered == DefaultsHolder2.DEFAULT_VALUE) {
                    // The same pattern as the clickable banner, with WidgetLambda(13, content).
                    remembered = new WidgetLambda(13, content);
                    composerImpl.updateRememberedValue(remembered);
                }
                StaticBannerComposables.TitledBanner((TitledBannerWidgetState) element, content, (kotlin.jvm.functions.Function2) remembered, androidx.compose.foundation.layout.PaddingKt.padding(modifier, ChannelFactory.rememberInsets(androidx.compose.foundation.layout.WindowInsetsKt.asPaddingValues(androidx.compose.foundation.layout.WindowInsets_androidKt.getSystemBars(androidx.compose.foundation.layout.WindowInsets.Companion, composerImpl, 6), composerImpl, 0), composerImpl, 0)), composerImpl, dirty & 0xe | 8 | actionBits);
                composerImpl.endReplaceGroup();
            } else if (element instanceof StaticBannerWidgetState) {
                composerImpl.startReplaceGroup(-1644975373);
                Object remembered = composerImpl.rememberedValue();
                if ((dirty & 112) == 32 || remembered == DefaultsHolder2.DEFAULT_VALUE) {
                    // The lambda is still rebuilt when content changes, because it captures
                    // content even though StaticBanner takes no content parameter.
                    remembered = new WidgetLambda(14, content);
                    composerImpl.updateRememberedValue(remembered);
                }
                // StaticBanner has no content slot; the remembered lambda takes slot 1 and only
                // the element bits plus 8 are forwarded.
                StaticBannerComposables.StaticBanner((StaticBannerWidgetState) element, (kotlin.jvm.functions.Function2) remembered, androidx.compose.foundation.layout.PaddingKt.padding(modifier, ChannelFactory.rememberInsets(androidx.compose.foundation.layout.WindowInsetsKt.asPaddingValues(androidx.compose.foundation.layout.WindowInsets_androidKt.getSystemBars(androidx.compose.foundation.layout.WindowInsets.Companion, composerImpl, 6), composerImpl, 0), composerImpl, 0)), composerImpl, dirty & 0xe | 8);
                composerImpl.endReplaceGroup();
            } else if (element instanceof ProfileHeaderDefaultWidgetState) {
                composerImpl.startReplaceGroup(-1644964564);
                // With an unmodified modifier, the element, content and modifier slots all pass
                // through in place (0xe | 0x70 | 0x380).
                ProfileHeaderComposables.ProfileHeaderDefaultWidget((ProfileHeaderDefaultWidgetState) element, content, modifier, composerImpl, dirty & 0xe | 8 | dirty & 0x70 | dirty & 0x380);
                composerImpl.endReplaceGroup();
            } else if (element instanceof ProfileHeaderSellerWidgetState) {
                composerImpl.startReplaceGroup(-1644957973);
                ProfileHeaderComposables.ProfileHeaderSellerWidget((ProfileHeaderSellerWidgetState) element, content, modifier, composerImpl, dirty & 0xe | 8 | dirty & 0x70 | dirty & 0x380);
                composerImpl.endReplaceGroup();
            } else if (element instanceof LocationPermissionWidgetState) {
                composerImpl.startReplaceGroup(-1644951332);
                int itemBits = dirty & 0xe;
                // The lambda captures both element and content, so either change rebuilds it. This
                // is the same two-part test as in renderItem, with the non-short-circuit | keeping
                // the composer.changed call unconditional.
                boolean invalid = (dirty & 112) == 32 | (itemBits == 4 || (dirty & 8) != 0 && composerImpl.changed(element));
                Object remembered = composerImpl.rememberedValue();
                if (invalid || remembered == DefaultsHolder2.DEFAULT_VALUE) {
                    remembered = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
                        // The element is the location permission widget of this branch; its tagging
                        // data goes with the request.
                        content.invoke(new WidgetUiAction.RequestLocation(((LocationPermissionWidgetState) element).getTaggingData()));
                        return kotlin.Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(remembered);
                }
                // Only the element slot is forwarded. The callee receives the tap lambda instead
                // of content, and a padded modifier, so those slots stay uncertain.
                ComposeHelpers2.TappableSection((LocationPermissionWidgetState) element, (kotlin.jvm.functions.Function0) remembered, androidx.compose.foundation.layout.PaddingKt.padding(modifier, ChannelFactory.rememberInsets(androidx.compose.foundation.layout.WindowInsetsKt.asPaddingValues(androidx.compose.foundation.layout.WindowInsets_androidKt.getSystemBars(androidx.compose.foundation.layout.WindowInsets.Companion, composerImpl, 6), composerImpl, 0), composerImpl, 0)), composerImpl, 8 | itemBits);
                composerImpl.endReplaceGroup();
            } else if (element instanceof AdvertisementWidgetState) {
                composerImpl.startReplaceGroup(-1644941387);
                // Padded modifier; the element and content slots are forwarded, and the modifier
                // slot is left out.
                AdvertisementComposables.AdvertisementWidget((AdvertisementWidgetState) element, content, androidx.compose.foundation.layout.PaddingKt.padding(modifier, ChannelFactory.rememberInsets(androidx.compose.foundation.layout.WindowInsetsKt.asPaddingValues(androidx.compose.foundation.layout.WindowInsets_androidKt.getSystemBars(androidx.compose.foundation.layout.WindowInsets.Companion, composerImpl, 6), composerImpl, 0), composerImpl, 0)), composerImpl, dirty & 0xe | 8 | dirty & 0x70);
                composerImpl.endReplaceGroup();
            } else if (element instanceof AdRowWidgetState) {
                composerImpl.startReplaceGroup(-1644932995);
                // Full pass-through of the element, content and modifier slots, as in the profile
                // header branches.
                AdRowComposables.AdRowWidget((AdRowWidgetState) element, content, modifier, composerImpl, dirty & 0xe | 8 | dirty & 0x70 | dirty & 0x380);
                composerImpl.endReplaceGroup();
            } else if (element instanceof LargeAdRowSpecialWidgetState) {
                composerImpl.startReplaceGroup(546875979);
                int actionBits = dirty & 112;
                Object remembered = composerImpl.rememberedValue();
                if (actionBits == 32 || remembered == DefaultsHolder2.DEFAULT_VALUE) {
                    remembered = new WidgetLambda(2, content);
                    composerImpl.updateRememberedValue(remembered);
                }
                // Follows the slider branch: the remembered WidgetLambda takes slot 2 and the
                // modifier bits move to slot 3 via dirty << 3 & 0x1c00.
                ContentBlockKt.contentBlock((LargeAdRowSpecialWidgetState) element, content, (kotlin.jvm.functions.Function2) remembered, modifier, composerImpl, dirty << 3 & 0x1c00 | (actionBits | (dirty & 0xe | 8)));
                composerImpl.endReplaceGroup();
            } else if (element instanceof LargeAdRowWidgetState) {
                composerImpl.startReplaceGroup(547177330);
                int actionBits = dirty & 112;
                Object remembered = composerImpl.rememberedValue();
                if (actionBits == 32 || remembered == DefaultsHolder2.DEFAULT_VALUE) {
                    remembered = new WidgetLambda(3, content);
                    composerImpl.updateRememberedValue(remembered);
                }
                // The same flag layout as contentBlock, written in a different operand order; the
                // resulting bits are identical.
                VariationRowRenderer.LargeAdRow((LargeAdRowWidgetState) element, content, (kotlin.jvm.functions.Function2) remembered, modifier, composerImpl, actionBits | (dirty & 0xe | 8) | dirty << 3 & 0x1c00);
                composerImpl.endReplaceGroup();
            } else if (element instanceof NativeAdvertisementLargeWidgetState) {
                composerImpl.startReplaceGroup(547486276);
                int actionBits = dirty & 112;
                Object remembered = composerImpl.rememberedValue();
                if (actionBits == 32 || remembered == DefaultsHolder2.DEFAULT_VALUE) {
                    remembered = new WidgetLambda(4, content);
                    composerImpl.updateRememberedValue(remembered);
                }
                // The large and small native ad branches differ only in callee and in the
                // WidgetLambda first argument; both use the slot shift shown above.
                NativeAdvertisementComposables.NativeAdvertisementLargeWidget((NativeAdvertisementLargeWidgetState) element, content, (kotlin.jvm.functions.Function2) remembered, modifier, composerImpl, actionBits | (dirty & 0xe | 8) | dirty << 3 & 0x1c00);
                composerImpl.endReplaceGroup();
            } else if (element instanceof NativeAdvertisementSmallWidgetState) {
                composerImpl.startReplaceGroup(547808676);
                int actionBits = dirty & 112;
                Object remembered = composerImpl.rememberedValue();
                if (actionBits == 32 || remembered == DefaultsHolder2.DEFAULT_VALUE) {
                    remembered = new WidgetLambda(5, content);
                    composerImpl.updateRememberedValue(remembered);
                }
                NativeAdvertisementComposables.NativeAdvertisementSmallWidget((NativeAdvertisementSmallWidgetState) element, content, (kotlin.jvm.functions.Function2) remembered, modifier, composerImpl, actionBits | (dirty & 0xe | 8) | dirty << 3 & 0x1c00);
                composerImpl.endReplaceGroup();
            } else if (element instanceof SmallAdRowWidgetState) {
                composerImpl.startReplaceGroup(548116754);
                int actionBits = dirty & 112;
                Object remembered = composerImpl.rememberedValue();
                if (actionBits == 32 || remembered == DefaultsHolder2.DEFAULT_VALUE) {
                    remembered = new WidgetLambda(6, content);
                    composerImpl.updateRememberedValue(remembered);
                }
                // Same layout as the native ad branches: content in slot 1, remembered lambda in
                // slot 2, modifier shifted to slot 3.
                SmallAdRowComposables.SmallAdRowWidget((SmallAdRowWidgetState) element, content, (kotlin.jvm.functions.Function2) remembered, modifier, composerImpl, actionBits | (dirty & 0xe | 8) | dirty << 3 & 0x1c00);
                composerImpl.endReplaceGroup();
            } else if (element instanceof ImageOnlyCardWidgetState) {
                composerImpl.startReplaceGroup(548414447);
                int actionBits = dirty & 112;
                Object remembered = composerImpl.rememberedValue();
                if (actionBits == 32 || remembered == DefaultsHolder2.DEFAULT_VALUE) {
                    remembered = new WidgetLambda(8, content);
                    composerImpl.updateRememberedValue(remembered);
                }
                // Image-only cards follow the same remembered lambda and shifted modifier layout.
                ImageOnlyCardComposables.ImageOnlyCardWidget((ImageOnlyCardWidgetState) element, content, (kotlin.jvm.functions.Function2) remembered, modifier, composerImpl, actionBits | (dirty & 0xe | 8) | dirty << 3 & 0x1c00);
                composerImpl.endReplaceGroup();
            } else if (element instanceof SpecialTextDividerWidgetState) {
                composerImpl.startReplaceGroup(-1644867493);
                // As in the spacer branch, the callee has no content parameter, so the modifier
                // bits move down from 0x380 to 0x70.
                ViewUtils5.ItemContent((SpecialTextDividerWidgetState) element, modifier, composerImpl, dirty & 0xe | dirty >> 3 & 0x70);
                composerImpl.endReplaceGroup();
            } else if (element instanceof ClickableMarketingBannerWidgetState) {
                composerImpl.startReplaceGroup(548883508);
                // Here the padding is computed before the remembered lambda is read. Within a
                // branch this order must stay fixed across recompositions, because the inset calls
                // and rememberedValue each use composer slots in sequence.
                Modifier insetModifier = androidx.compose.foundation.layout.PaddingKt.padding(modifier, ChannelFactory.rememberInsets(androidx.compose.foundation.layout.WindowInsetsKt.asPaddingValues(androidx.compose.foundation.layout.WindowInsets_androidKt.getSystemBars(androidx.compose.foundation.layout.WindowInsets.Companion, composerImpl, 6), composerImpl, 0), composerImpl, 0));
                int actionBits = dirty & 112;
                Object remembered = composerImpl.rememberedValue();
                if (actionBits == 32 || remembered == DefaultsHolder2.DEFAULT_VALUE) {
                    remembered = new WidgetLambda(9, content);
                    composerImpl.updateRememberedValue(remembered);
                }
                // The element and content slots are forwarded; the padded modifier's slot stays
                // uncertain.
                MarketingBannerComposables.ClickableMarketingBannerWidget((ClickableMarketingBannerWidgetState) element, content, (kotlin.jvm.functions.Function2) remembered, insetModifier, composerImpl, dirty & 0xe | 8 | actionBits);
                composerImpl.endReplaceGroup();
            } else if (element instanceof StaticMarketingBannerWidgetState) {
                composerImpl.startReplaceGroup(549280742);
                Modifier insetModifier = androidx.compose.foundation.layout.PaddingKt.padding(modifier, ChannelFactory.rememberInsets(androidx.compose.foundation.layout.WindowInsetsKt.asPaddingValues(androidx.compose.foundation.layout.WindowInsets_androidKt.getSystemBars(androidx.compose.foundation.layout.WindowInsets.Companion, composerImpl, 6), composerImpl, 0), composerImpl, 0));
                Object remembered = composerImpl.rememberedValue();
                if ((dirty & 112) == 32 || remembered == DefaultsHolder2.DEFAULT_VALUE) {
                    remembered = new WidgetLambda(10, content);
                    composerImpl.updateRememberedValue(remembered);
                }
                // The callee takes no content; the remembered lambda in slot 1 still captures
                // content and is rebuilt when it changes.
                MarketingBannerComposables.StaticMarketingBanner((StaticMarketingBannerWidgetState) element, (kotlin.jvm.functions.Function2) remembered, insetModifier, composerImpl, dirty & 0xe | 8);
                composerImpl.endReplaceGroup();
            } else if (element instanceof ResultRowsState) {
                composerImpl.startReplaceGroup(-1644838395);
                // 1022 (0x3FE) keeps bits 1–9, passing the element, content and modifier slots
                // unchanged but without the 8 that other branches add.
                ResultGridComposables.RowGrid((ResultRowsState) element, content, modifier, composerImpl, dirty & 1022);
                composerImpl.endReplaceGroup();
            } else if (element instanceof NavigationRowWidgetState) {
                composerImpl.startReplaceGroup(-1644832139);
                // dirty & 126 forwards the element and content slots; the modifier is padded, so
                // its slot is omitted.
                NavigationRowComposables.NavigationRowWidget((NavigationRowWidgetState) element, content, androidx.compose.foundation.layout.PaddingKt.padding(modifier, ChannelFactory.rememberInsets(androidx.compose.foundation.layout.WindowInsetsKt.asPaddingValues(androidx.compose.foundation.layout.WindowInsets_androidKt.getSystemBars(androidx.compose.foundation.layout.WindowInsets.Companion, composerImpl, 6), composerImpl, 0), composerImpl, 0)), composerImpl, dirty & 126);
                composerImpl.endReplaceGroup();
            } else if (element instanceof MarketingImpressionWidgetState) {
                composerImpl.startReplaceGroup(550087672);
                Object remembered = composerImpl.rememberedValue();
                if ((dirty & 112) == 32 || remembered == DefaultsHolder2.DEFAULT_VALUE) {
                    remembered = new WidgetLambda(11, content);
                    composerImpl.updateRememberedValue(remembered);
                }
                // The remembered lambda takes slot 1 in place of content, so the modifier slot
                // (0x380) is already in the right position and needs no shift.
                MarketingImpressionWidgetComposables.MarketingImpressionWidget((MarketingImpressionWidgetState) element, (kotlin.jvm.functions.Function2) remembered, modifier, composerImpl, dirty & 0xe | 8 | dirty & 0x380);
                composerImpl.endReplaceGroup();
            } else if (element instanceof SellerProfileWidget) {
                composerImpl.startReplaceGroup(-1644814775);
                // The full three-slot pass-through. The trailing 0 is the callee's defaults
                // argument, so no parameter is left to its default.
                SellerProfileComposables.showSellerProfileCard((SellerProfileWidget) element, content, modifier, composerImpl, dirty & 0xe | 8 | dirty & 0x70 | dirty & 0x380, 0);
                composerImpl.endReplaceGroup();
            } else if (element instanceof SearchInfoAndSortOptionWidgetState) {
                composerImpl.startReplaceGroup(-1644808145);
                // Passes dirty & 1022 like the result grid, plus a defaults argument of 0.
                SearchInfoAndSortOptionComposables.SearchInfoAndSortOption((SearchInfoAndSortOptionWidgetState) element, content, modifier, composerImpl, dirty & 1022, 0);
                composerImpl.endReplaceGroup();
            } else if (element instanceof FilterBubblesWidgetState) {
                composerImpl.startReplaceGroup(-1644801659);
                // The element slot gets 8 added; the content and modifier slots pass through
                // unchanged.
                FilterBubblesComposables.FilterBubblesWidget((FilterBubblesWidgetState) element, content, modifier, composerImpl, dirty & 0xe | 8 | dirty & 0x70 | dirty & 0x380);
                composerImpl.endReplaceGroup();
            } else {
                // ResetAllWidgetState is the last accepted type. Anything else throws, so a new
                // widget state needs its own branch above this one.
                if (!(element instanceof ResetAllWidgetState)) {
                    throw SharedUtils.noWhenBranch(composerImpl, -1645025454, false);
                }
                composerImpl.startReplaceGroup(-1644795351);
                // Full pass-through, the same as the filter bubbles branch.
                ResetAllWidgetComposables.ResetAllWidget((ResetAllWidgetState) element, content, modifier, composerImpl, dirty & 0xe | 8 | dirty & 0x70 | dirty & 0x380);
                composerImpl.endReplaceGroup();
            }
        } else {
            // Skipping leaves whichever branch was rendered last in place; no branch group is
            // started or ended.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // As in renderElement, the restart replays the caller's changed.
            endRestartGroup.updateScope((c, ignored) -> {
                // Reruns with the captured element, content and modifier, so a restart keeps the
                // same concrete type and takes the same branch.
                renderElementByType(element, content, modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
