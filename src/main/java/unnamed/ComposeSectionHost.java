/*
 * Draws a slider widget as a full-width column: an optional header on top, then a horizontally
 * scrolling row with one card per slider item, all on resolved background colours. The header and
 * the cards send user actions through actionHandler. updateCallback receives a card's id and
 * tagging data when that card's visibility callback reports true. Compose's change flags decide
 * whether the whole body can be skipped, and the lambdas handed to the cards are kept in the slot
 * table and rebuilt only when what they capture changes. At the end the function registers itself
 * to be re-run with the same arguments on recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.IntrinsicSize;

import java.util.Iterator;

public abstract class ComposeSectionHost {
    /**
     * flags holds change bits per parameter in argument order, masked by 6, 48, 384 and 3072.
     * Within each field the higher bit (4, 32, 256, 2048) means changed, the lower bit (2, 16,
     * 128, 1024) means unchanged, and zero means the caller did not know. Bit 8 asks for a
     * reference comparison of sliderWidgetState, and bit 1 forces the body to run.
     */
    public static final void ComposeSection(SliderWidgetState sliderWidgetState, kotlin.jvm.functions.Function1 actionHandler, kotlin.jvm.functions.Function2 updateCallback, Modifier composeModifier, Composer composer, int flags) {
        // The header is read once here and used by the column background and the header call. The
        // show-all click lambda reads it again from the state when clicked.
        BackgroundColorProvider header = sliderWidgetState.getHeader();
        Composer composerImpl = composer;
        // The group key is a constant. Every path, including the skip path, must reach
        // endRestartGroup below, or the slot table goes out of step.
        composerImpl.startRestartGroup(601929895);
        // Bit flags recording which arguments changed since the last composition.
        int dirty;
        boolean changed;
        // The composer compares the state against the previous composition only when the caller
        // left the state's field at zero. If bit 8 is set it compares by reference with
        // changedInstance; otherwise it uses equals through changed.
        if ((flags & 6) == 0) {
            if ((flags & 8) == 0) {
                changed = composerImpl.changed(sliderWidgetState);
            } else {
                changed = composerImpl.changedInstance(sliderWidgetState);
            }
            dirty = (changed ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        // The same pattern is used for the other three arguments. Both lambdas are compared by
        // reference and the modifier by equals.
        if ((flags & 48) == 0) {
            dirty |= composerImpl.changedInstance(actionHandler) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            dirty |= composerImpl.changedInstance(updateCallback) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            dirty |= composerImpl.changed(composeModifier) ? 2048 : 1024;
        }
        // 1171 keeps the force bit plus each parameter's unchanged bit, and 1170 means all four
        // are unchanged with no force. Example: if only the state changed, dirty is 4|16|128|1024
        // = 1172, and 1172 & 1171 = 1168, which is not 1170, so the body runs. The body is skipped
        // only on an exact 1170 while the composer allows skipping.
        if (((dirty & 1171) != 1170 || !composerImpl.getSkipping())) {
            Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(composeModifier, 1.0f);
            // With no header, null is passed as the colour, and resolveValue decides what that
            // yields. The rectangle shape is reused for the row background below.
            long resolve = BackgroundColors.resolveValue(header != null ? header.getBackgroundColor() : null, composerImpl);
            androidx.compose.ui.graphics.Shape shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            Modifier withBackground = BackgroundModifiers.background(fillMaxWidth, resolve, shape);
            // The column stacks its children from the top and aligns them to the start edge.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap compositionContext = composerImpl.getCurrentCompositionLocalMap();
            Modifier composeActivityModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, withBackground);
            // Emits the column's layout node, creating it on first insertion and reusing it
            // afterwards. The node stays open until the matching endNode after the item loop, so
            // the header and the row become its children.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 measurePolicySetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each node property is pushed to the node only on insertion or when it differs from
            // the value kept in the slot, so an unchanged column causes no node updates. The four
            // checks must keep this order, because each rememberedValue call reads the next slot.
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), columnPolicy)) { composerImpl.updateRememberedValue(columnPolicy); composerImpl.apply(columnPolicy, measurePolicySetter); }
            kotlin.jvm.functions.Function2 localMapSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compositionContext)) { composerImpl.updateRememberedValue(compositionContext); composerImpl.apply(compositionContext, localMapSetter); }
            Integer hashKey = hashCode;
            kotlin.jvm.functions.Function2 compositeKeySetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), hashKey)) { composerImpl.updateRememberedValue(hashKey); composerImpl.apply(hashKey, compositeKeySetter); }
            kotlin.jvm.functions.Function2 modifierSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), composeActivityModifier)) { composerImpl.updateRememberedValue(composeActivityModifier); composerImpl.apply(composeActivityModifier, modifierSetter); }
            Modifier.Companion companion = Modifier.Companion;
            // Both branches open a replace group with distinct keys, even the empty one. This way,
            // switching between having and not having a header replaces that part of the slot
            // table instead of misreading it.
            if (header == null) {
                composerImpl.startReplaceGroup(1245191228);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1245191229);
                Modifier headerWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
                // The header fills the width, is padded by the system-bar insets and receives the
                // legacy flag. dirty & 112 forwards only actionHandler's change bits, because
                // actionHandler is the only argument of this function that the header also
                // receives.
                ListItemContent2.render(header, actionHandler, androidx.compose.foundation.layout.PaddingKt.padding(headerWidth, ChannelFactory.rememberInsets(androidx.compose.foundation.layout.WindowInsetsKt.asPaddingValues(androidx.compose.foundation.layout.WindowInsets_androidKt.getSystemBars(androidx.compose.foundation.layout.WindowInsets.Companion, composerImpl, 6), composerImpl, 0), composerImpl, 0)), sliderWidgetState.isUsedOnLegacyScreens(), composerImpl, dirty & 112, 0);
                composerImpl.endReplaceGroup();
            }
            Modifier rowWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
            // stateBits holds the state's two change bits: 4 means changed and 2 means unchanged.
            int stateBits = dirty & 14;
            // When bit 8 is set, the state is compared by reference again here rather than
            // trusting stateBits alone.
            boolean stateChanged = stateBits == 4 || ((dirty & 8) != 0 && composerImpl.changedInstance(sliderWidgetState));
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = DefaultsHolder2.DEFAULT_VALUE;
            // DEFAULT_VALUE marks a slot that has never been written, so the first composition
            // always creates the lambda. After that, it is rebuilt only when the state changes.
            if (stateChanged || rememberedValue == empty) {
                rememberedValue = (kotlin.jvm.functions.Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, kotlin.Unit>) scope -> {
                    // Declares the row as a collection with one row and a column per slider item;
                    // with 5 items this is CollectionInfo(1, 5). The size is read when the
                    // semantics block runs, not when the lambda is created.
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.setCollectionInfo(scope, new androidx.compose.ui.semantics.CollectionInfo(1, sliderWidgetState.getSliderItemsStates().size()));
                    return kotlin.Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // From the outside in, the chain is: full width, collection semantics, a horizontal
            // scroll whose state starts at offset 0 and is kept across compositions, then the
            // widget's own background colour in the same rectangle as the header.
            Modifier rowModifier = BackgroundModifiers.background(androidx.compose.foundation.ScrollKt.horizontalScroll(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(rowWidth, false, (kotlin.jvm.functions.Function1) rememberedValue), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false), BackgroundColors.resolveValue(sliderWidgetState.getBackgroundColor(), composerImpl), shape);
            float horizontalPadding;
            // Legacy screens get 10 of horizontal padding and others get 16. Each branch opens its
            // own replace group, so the slot layout stays consistent whichever branch runs.
            if (sliderWidgetState.isUsedOnLegacyScreens()) {
                composerImpl.startReplaceGroup(-2038013793);
                composerImpl.endReplaceGroup();
                horizontalPadding = 10.0f;
            } else {
                composerImpl.startReplaceGroup(-2038012802);
                ((SyrodorSpacing) composerImpl.consume(ThemeDefaults.labelStyle)).getClass();
                composerImpl.endReplaceGroup();
                horizontalPadding = 16.0f;
            }
            // Padding goes on the left and right only. Setting the row's height to its minimum
            // intrinsic height gives the fillMaxHeight cards (show-all and image banner) a bounded
            // height that matches the other cards, instead of the full height available.
            Modifier intrinsicModifier = androidx.compose.foundation.layout.IntrinsicKt.height(PaddingFactory.padding(rowModifier, horizontalPadding, 0.0f), IntrinsicSize.Min);
            // System-bar insets are applied inside the horizontal padding, as they are for the
            // header.
            Modifier colored = androidx.compose.foundation.layout.PaddingKt.padding(intrinsicModifier, ChannelFactory.rememberInsets(androidx.compose.foundation.layout.WindowInsetsKt.asPaddingValues(androidx.compose.foundation.layout.WindowInsets_androidKt.getSystemBars(androidx.compose.foundation.layout.WindowInsets.Companion, composerImpl, 6), composerImpl, 0), composerImpl, 0));
            ((SyrodorSpacing) composerImpl.consume(ThemeDefaults.labelStyle)).getClass();
            // Cards are spaced 8 apart and centred vertically within the row's height.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(SpacedArrangement.spacedBy(8.0f), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composerImpl, 0);
            int hashCode2 = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap compositionContext2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier composeActivityModifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, colored);
            // Opens the row node as a child of the column, reusing the column's node factory and
            // property setters.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), rowPolicy)) { composerImpl.updateRememberedValue(rowPolicy); composerImpl.apply(rowPolicy, measurePolicySetter); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compositionContext2)) { composerImpl.updateRememberedValue(compositionContext2); composerImpl.apply(compositionContext2, localMapSetter); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(hashCode2))) { composerImpl.updateRememberedValue(Integer.valueOf(hashCode2)); composerImpl.apply(Integer.valueOf(hashCode2), compositeKeySetter); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), composeActivityModifier2)) { composerImpl.updateRememberedValue(composeActivityModifier2); composerImpl.apply(composeActivityModifier2, modifierSetter); }
            // One replace group wraps the whole item loop, so the number of items can change
            // between compositions without disturbing the groups that follow.
            composerImpl.startReplaceGroup(373520256);
            Iterator it = sliderWidgetState.getSliderItemsStates().iterator();
            int index = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                // index goes negative only after passing Integer.MAX_VALUE items. The Kotlin
                // helper throws at that point, so no card ever receives a negative position.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                SliderItemState sliderItemState = (SliderItemState) next;
                // Each item kind has its own replace group key. An item whose kind changes at a
                // position therefore gets fresh slots instead of reusing another kind's remembered
                // lambdas.
                if (sliderItemState instanceof AdSliderItemState) {
                    composerImpl.startReplaceGroup(1511419455);
                    // The ad's semantics lambda is rebuilt when its index, the item instance, or
                    // actionHandler changes.
                    boolean changed1 = composerImpl.changed(index) | composerImpl.changedInstance(sliderItemState);
                    int actionBits = dirty & 112;
                    boolean changed2 = changed1 | actionBits == 32;
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        // The ad's place in the row's collection (one row, a column per item), as the
                        // row's semantics declare it; its card itself takes the click.
                        final int itemIndex = index;
                        rememberedValue2 = (kotlin.jvm.functions.Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, kotlin.Unit>) scope -> {
                            androidx.compose.ui.semantics.SemanticsPropertiesKt.setCollectionItemInfo(scope, new androidx.compose.ui.semantics.CollectionItemInfo(0, 1, itemIndex, 1));
                            return kotlin.Unit.INSTANCE;
                        };
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    Modifier clickableModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(companion, false, (kotlin.jvm.functions.Function1) rememberedValue2);
                    // The visibility lambda reports the ad's id and tagging data only when it
                    // receives true; false does nothing. It is rebuilt when updateCallback or the
                    // item changes.
                    boolean changed3 = (dirty & 896) == 256 | composerImpl.changedInstance(sliderItemState);
                    Object rememberedValue3 = composerImpl.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = (kotlin.jvm.functions.Function1<Object, Object>) visible -> {
                            if ((Boolean) visible) {
                                updateCallback.invoke(((AdSliderItemState) sliderItemState).getId(), ((AdSliderItemState) sliderItemState).getTaggingData());
                            }
                            return kotlin.Unit.INSTANCE;
                        };
                        composerImpl.updateRememberedValue(rememberedValue3);
                    }
                    Modifier applyDefaultModifier = ComposeHelpers.applyDefaultModifier(clickableModifier, (kotlin.jvm.functions.Function1) rememberedValue3, 7);
                    AdSliderItemState adSliderItem = (AdSliderItemState) sliderItemState;
                    // The config is built fresh on every pass of this branch from the ad's id,
                    // active flag and section configs.
                    AdSliderItemConfig adSliderItemConfig = new AdSliderItemConfig(adSliderItem.getId(), adSliderItem.isActive(), adSliderItem.getImageSectionConfig(), adSliderItem.getTextSectionConfig());
                    // On click, the ad's navigation action is mapped to a UI action and sent to
                    // actionHandler.
                    boolean changed4 = composerImpl.changedInstance(sliderItemState) | actionBits == 32;
                    Object rememberedValue4 = composerImpl.rememberedValue();
                    if (changed4 || rememberedValue4 == empty) {
                        rememberedValue4 = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
                            actionHandler.invoke(at.syrodor.widgets.ui.renderer.WidgetActionMapper.toNavigationAction(adSliderItem.getNavigationAction()));
                            return kotlin.Unit.INSTANCE;
                        };
                        composerImpl.updateRememberedValue(rememberedValue4);
                    }
                    kotlin.jvm.functions.Function0 aVar = (kotlin.jvm.functions.Function0) rememberedValue4;
                    Object rememberedValue5 = composerImpl.rememberedValue();
                    // This two-argument lambda captures nothing and ignores its inputs, so it is
                    // created once, guarded only by the empty-slot check.
                    if (rememberedValue5 == empty) {
                        rememberedValue5 = (kotlin.jvm.functions.Function2<Object, Object, Object>) (label, selected) -> kotlin.Unit.INSTANCE;
                        composerImpl.updateRememberedValue(rememberedValue5);
                    }
                    SliderItemComposables.AdSliderItemView(adSliderItemConfig, aVar, (kotlin.jvm.functions.Function2) rememberedValue5, applyDefaultModifier, composerImpl, 392, 0);
                    composerImpl.endReplaceGroup();
                } else if (sliderItemState instanceof ShowAllSliderItemState) {
                    composerImpl.startReplaceGroup(880089328);
                    ShowAllSliderItemState showAllItem = (ShowAllSliderItemState) sliderItemState;
                    String title = showAllItem.getNavigationAction().getTitle();
                    // The click lambda is rebuilt when the widget state, actionHandler or the item
                    // changes, because it reads the header from the state at click time.
                    boolean changed1 = (stateBits == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(sliderWidgetState)) | (dirty & 112) == 32 | composerImpl.changedInstance(sliderItemState);
                    Object rememberedValue6 = composerImpl.rememberedValue();
                    if (changed1 || rememberedValue6 == empty) {
                        rememberedValue6 = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
                            // When the header is a small header with a counter badge, a
                            // RemoveBadgeCounter action with the header's id is sent first, then
                            // the navigation action. Any other header, or no header, sends only
                            // the navigation action.
                            SmallHeaderWidgetState smallHeader = sliderWidgetState.getHeader() instanceof SmallHeaderWidgetState ? (SmallHeaderWidgetState) sliderWidgetState.getHeader() : null;
                            if (smallHeader != null && smallHeader.getCounterBadge() != null) {
                                actionHandler.invoke(new at.syrodor.widgets.ui.renderer.WidgetUiAction.RemoveBadgeCounter(smallHeader.getId()));
                            }
                            actionHandler.invoke(at.syrodor.widgets.ui.renderer.WidgetActionMapper.toNavigationAction(showAllItem.getNavigationAction()));
                            return kotlin.Unit.INSTANCE;
                        };
                        composerImpl.updateRememberedValue(rememberedValue6);
                    }
                    kotlin.jvm.functions.Function0 aVar2 = (kotlin.jvm.functions.Function0) rememberedValue6;
                    // The show-all card is 160 wide and as tall as the row, which the intrinsic
                    // height set above keeps finite.
                    Modifier modifierWidth = SizeModifiers.width(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(companion, 1.0f), 160.0f);
                    boolean updateChanged = (dirty & 896) == 256;
                    boolean changed2 = composerImpl.changedInstance(sliderItemState) | updateChanged;
                    Object rememberedValue7 = composerImpl.rememberedValue();
                    if (changed2 || rememberedValue7 == empty) {
                        rememberedValue7 = (kotlin.jvm.functions.Function1<Object, Object>) visible -> {
                            if ((Boolean) visible) {
                                updateCallback.invoke(showAllItem.getId(), showAllItem.getTaggingData());
                            }
                            return kotlin.Unit.INSTANCE;
                        };
                        composerImpl.updateRememberedValue(rememberedValue7);
                    }
                    SliderItemComposables.ShowAllItem(0, composerImpl, ComposeHelpers.applyDefaultModifier(modifierWidth, (kotlin.jvm.functions.Function1) rememberedValue7, 7), title, aVar2);
                    composerImpl.endReplaceGroup();
                } else if (sliderItemState instanceof ImageSliderItemState) {
                    // Image items apply the visibility modifier first and put the collection
                    // semantics on top of it.
                    composerImpl.startReplaceGroup(1513905996);
                    boolean changed1 = (dirty & 896) == 256 | composerImpl.changedInstance(sliderItemState);
                    Object rememberedValue8 = composerImpl.rememberedValue();
                    if (changed1 || rememberedValue8 == empty) {
                        rememberedValue8 = (kotlin.jvm.functions.Function1<Object, Object>) visible -> {
                            if ((Boolean) visible) {
                                updateCallback.invoke(((ImageSliderItemState) sliderItemState).getId(), ((ImageSliderItemState) sliderItemState).getTaggingData());
                            }
                            return kotlin.Unit.INSTANCE;
                        };
                        composerImpl.updateRememberedValue(rememberedValue8);
                    }
                    Modifier defaultModifier = ComposeHelpers.applyDefaultModifier(companion, (kotlin.jvm.functions.Function1) rememberedValue8, 7);
                    // These semantics depend only on the position, so only a change of index
                    // rebuilds them.
                    boolean indexChanged = composerImpl.changed(index);
                    Object rememberedValue9 = composerImpl.rememberedValue();
                    if (indexChanged || rememberedValue9 == empty) {
                        // The item's place in the row's collection (one row, a column per item), as
                        // the row's semantics declare it.
                        final int itemIndex = index;
                        rememberedValue9 = (kotlin.jvm.functions.Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, kotlin.Unit>) scope -> {
                            androidx.compose.ui.semantics.SemanticsPropertiesKt.setCollectionItemInfo(scope, new androidx.compose.ui.semantics.CollectionItemInfo(0, 1, itemIndex, 1));
                            return kotlin.Unit.INSTANCE;
                        };
                        composerImpl.updateRememberedValue(rememberedValue9);
                    }
                    Modifier clickableModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(defaultModifier, false, (kotlin.jvm.functions.Function1) rememberedValue9);
                    ImageSliderItemState imageItem = (ImageSliderItemState) sliderItemState;
                    ImageSliderItemConfig imageSliderItemConfig = ImageSliderItemConfig.of(imageItem);
                    boolean actionChanged = (dirty & 112) == 32;
                    boolean changed2 = composerImpl.changedInstance(sliderItemState) | actionChanged;
                    Object rememberedValue10 = composerImpl.rememberedValue();
                    if (changed2 || rememberedValue10 == empty) {
                        rememberedValue10 = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
                            actionHandler.invoke(at.syrodor.widgets.ui.renderer.WidgetActionMapper.toNavigationAction(imageItem.getNavigationAction()));
                            return kotlin.Unit.INSTANCE;
                        };
                        composerImpl.updateRememberedValue(rememberedValue10);
                    }
                    SliderItemComposables.ImageSliderItem(imageSliderItemConfig, (kotlin.jvm.functions.Function0) rememberedValue10, clickableModifier, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else if (sliderItemState instanceof ImageBannerSliderItemState) {
                    composerImpl.startReplaceGroup(1514812808);
                    // Image banners take a fixed 160 width and the full row height. This branch
                    // attaches no visibility modifier, so updateCallback is not called for these
                    // cards.
                    Modifier modifierWidth = SizeModifiers.width(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(companion, 1.0f), 160.0f);
                    ImageBannerSliderItemState messageItem = (ImageBannerSliderItemState) sliderItemState;
                    ImageConfig imageConfig = messageItem.getImageConfig();
                    boolean actionChanged = (dirty & 112) == 32;
                    boolean changed1 = composerImpl.changedInstance(sliderItemState) | actionChanged;
                    Object rememberedValue11 = composerImpl.rememberedValue();
                    if (changed1 || rememberedValue11 == empty) {
                        rememberedValue11 = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
                            actionHandler.invoke(at.syrodor.widgets.ui.renderer.WidgetActionMapper.toNavigationAction(messageItem.getNavigationAction()));
                            return kotlin.Unit.INSTANCE;
                        };
                        composerImpl.updateRememberedValue(rememberedValue11);
                    }
                    SliderItemComposables.MessageItem(imageConfig, (kotlin.jvm.functions.Function0) rememberedValue11, modifierWidth, composerImpl, 384);
                    composerImpl.endReplaceGroup();
                } else if (sliderItemState instanceof MarketingBannerSliderItemState) {
                    composerImpl.startReplaceGroup(880161630);
                    MarketingBannerSliderItemState marketingBannerSliderItemState = (MarketingBannerSliderItemState) sliderItemState;
                    // The config is built on every pass from the item's image, body text, sub-text
                    // and background colour.
                    MarketingBannerSliderItemConfig marketingBannerSliderItemConfig = new MarketingBannerSliderItemConfig(marketingBannerSliderItemState.getImage(), marketingBannerSliderItemState.getBodyText(), marketingBannerSliderItemState.getBodySubText(), marketingBannerSliderItemState.getBackgroundColor());
                    boolean changed1 = composerImpl.changedInstance(sliderItemState) | (dirty & 112) == 32;
                    Object rememberedValue12 = composerImpl.rememberedValue();
                    if (changed1 || rememberedValue12 == empty) {
                        rememberedValue12 = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
                            // A teaser without a navigation action sends no action.
                            if (marketingBannerSliderItemState.getNavigationAction() != null) {
                                actionHandler.invoke(at.syrodor.widgets.ui.renderer.WidgetActionMapper.toNavigationAction(marketingBannerSliderItemState.getNavigationAction()));
                            }
                            return kotlin.Unit.INSTANCE;
                        };
                        composerImpl.updateRememberedValue(rememberedValue12);
                    }
                    kotlin.jvm.functions.Function0 aVar3 = (kotlin.jvm.functions.Function0) rememberedValue12;
                    boolean updateChanged = (dirty & 896) == 256;
                    boolean changed2 = composerImpl.changedInstance(sliderItemState) | updateChanged;
                    Object rememberedValue13 = composerImpl.rememberedValue();
                    if (changed2 || rememberedValue13 == empty) {
                        rememberedValue13 = (kotlin.jvm.functions.Function1<Object, Object>) visible -> {
                            if ((Boolean) visible) {
                                updateCallback.invoke(marketingBannerSliderItemState.getId(), marketingBannerSliderItemState.getTaggingData());
                            }
                            return kotlin.Unit.INSTANCE;
                        };
                        composerImpl.updateRememberedValue(rememberedValue13);
                    }
                    SliderItemComposables.MarketingBannerItem(marketingBannerSliderItemConfig, aVar3, ComposeHelpers.applyDefaultModifier(companion, (kotlin.jvm.functions.Function1) rememberedValue13, 7), composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    // Any other item type opens and closes an empty group, keeping groups
                    // balanced, and then throws NoWhenBranchMatchedException.
                    if (!(sliderItemState instanceof MarketingBannerImageSliderItemState)) {
                        composerImpl.startReplaceGroup(880041004);
                        composerImpl.endReplaceGroup();
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    composerImpl.startReplaceGroup(880178595);
                    MarketingBannerImageSliderItemState marketingImageSliderItem = (MarketingBannerImageSliderItemState) sliderItemState;
                    MarketingImageConfig marketingImageConfig = marketingImageSliderItem.getImageConfig();
                    boolean changed1 = composerImpl.changedInstance(sliderItemState) | (dirty & 112) == 32;
                    Object rememberedValue14 = composerImpl.rememberedValue();
                    if (changed1 || rememberedValue14 == empty) {
                        rememberedValue14 = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
                            // A banner without a navigation action sends no action.
                            if (marketingImageSliderItem.getNavigationAction() != null) {
                                actionHandler.invoke(at.syrodor.widgets.ui.renderer.WidgetActionMapper.toNavigationAction(marketingImageSliderItem.getNavigationAction()));
                            }
                            return kotlin.Unit.INSTANCE;
                        };
                        composerImpl.updateRememberedValue(rememberedValue14);
                    }
                    kotlin.jvm.functions.Function0 aVar4 = (kotlin.jvm.functions.Function0) rememberedValue14;
                    boolean updateChanged = (dirty & 896) == 256;
                    boolean changed2 = composerImpl.changedInstance(sliderItemState) | updateChanged;
                    Object rememberedValue15 = composerImpl.rememberedValue();
                    if (changed2 || rememberedValue15 == empty) {
                        rememberedValue15 = (kotlin.jvm.functions.Function1<Object, Object>) visible -> {
                            if ((Boolean) visible) {
                                updateCallback.invoke(marketingImageSliderItem.getId(), marketingImageSliderItem.getTaggingData());
                            }
                            return kotlin.Unit.INSTANCE;
                        };
                        composerImpl.updateRememberedValue(rememberedValue15);
                    }
                    SliderItemComposables.MarketingImageItem(marketingImageConfig, aVar4, ComposeHelpers.applyDefaultModifier(companion, (kotlin.jvm.functions.Function1) rememberedValue15, 7), composerImpl, 0);
                    composerImpl.endReplaceGroup();
                }
                // The index counts every item, whatever its kind, so it is each card's position in
                // the row.
                index = nextIndex;
            }
            // Closes the loop group, then the row node, then the column node. This order must
            // mirror the order in which they were opened.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // All inputs are unchanged and skipping is allowed, so everything recorded since
            // startRestartGroup is reused as it is.
            composerImpl.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, the lambda given to it re-calls this function with
        // the same arguments on recomposition.
        androidx.compose.runtime.ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            final Modifier restartModifier = composeModifier;
            final int restartFlags = flags;
            restartScope.updateScope((kotlin.jvm.functions.Function2<Object, Integer, kotlin.Unit>) (recomposer, forced) -> {
                // Adding bit 1 makes the 1171 check fail, so the re-run executes its body instead
                // of skipping. updateChangedFlags adjusts the caller's other bits before they are
                // reused.
                ComposeSection(sliderWidgetState, actionHandler, updateCallback, restartModifier, (Composer) recomposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(restartFlags | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
