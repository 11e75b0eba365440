/*
 * Builds the image area of a list item from Compose layout nodes. ImagePager stacks, inside one
 * top-start box, a clickable horizontal pager clipped to the theme's small shape, a top row
 * holding the ItemList badge column and an optional SaveAdButton, and a bottom overlay with
 * PageIndicator dots and an IconText page counter. Pager position reaches onPageChange through a
 * LaunchedEffect built from the pager state, and showing the second page fires onLastPage once.
 * Each composable packs three change bits per parameter into a dirty mask, skips its body when
 * every input reports unchanged, and registers a restart lambda that calls it again with the same
 * arguments.
 */
package at.syrodor.designsystem.listitems.ads.commonui;

import unnamed.BackgroundModifiers;
import unnamed.ColorUtils;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import unnamed.LayoutNodeEmissionKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AppShapes;
import unnamed.AppTheme2;
import unnamed.BadgeModel2;
import unnamed.BlockingRunner;
import unnamed.CallbackAdapter;
import unnamed.CatchOperator;
import unnamed.ForegroundColors;
import unnamed.ComposeLambda7;
import at.syrodor.designsystem.buttons.SaveAdButtonKt;
import unnamed.CoroutineLauncher;
import unnamed.DaoTask;
import unnamed.DefaultsHolder2;
import unnamed.DensityUtils;
import unnamed.FlexAlignment;
import unnamed.ImageConfig;
import unnamed.ImageOverlay;
import unnamed.ListColor;
import unnamed.ListItemContent;
import unnamed.ListSupplier2;
import unnamed.LogUtil;
import unnamed.PaddingFactory;
import unnamed.ParcelFieldReaderKt;
import unnamed.SemanticsTags;
import unnamed.SpacedArrangement;
import unnamed.StringAttributeApplier;
import unnamed.ThemeDefaults;
import unnamed.UiHelpers;
import unnamed.SyrodorSpacing;

public abstract class CommonUiKt {
    /**
     * Lays the badges out as a full-width, start-aligned column padded by 4dp with 4dp between
     * rows. An empty list emits the column with no children.
     */
    public static final void ItemList(final List<BadgeModel2> list, Modifier modifier, androidx.compose.runtime.Composer composer, final int changed) {
        int dirty;
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1178629707);
        if ((changed & 6) == 0) {
            // When the caller's flags for the list slot (bits 1-2) are empty, the list is compared
            // here. It is compared by identity through changedInstance when bit 8 is set,
            // otherwise by equals through changed. A result of 4 marks it different, 2 the same.
            dirty = (((changed & 8) == 0 ? composerImpl.changed(list) : composerImpl.changedInstance(list)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // Mask 19 keeps the force bit plus the 'same' bits of both slots (2 and 16). The body is
        // skipped only when the result is exactly 18 and the composer allows skipping.
        if (((dirty & 19) != 18 || !composerImpl.getSkipping())) {
            Modifier fullWidthModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
            // The spacing local is read only so its value is null-checked. The padding and spacing
            // below use the literal 4dp.
            androidx.compose.runtime.CompositionLocal labelStyle = ThemeDefaults.labelStyle;
            ((SyrodorSpacing) composerImpl.consume(labelStyle)).getClass();
            Modifier paddedModifier = PaddingFactory.padding(fullWidthModifier, 4.0f);
            ((SyrodorSpacing) composerImpl.consume(labelStyle)).getClass();
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(SpacedArrangement.spacedBy(4.0f), Alignment.Companion.getStart(), composerImpl, 0);
            ComposeUiNode.Companion.getClass();
            LayoutNodeEmissionKt.emitLayoutNode(composerImpl, paddedModifier, measurePolicy, nodeComposer1 -> {
                composerImpl.startReplaceGroup(-1694240632);
                for (BadgeModel2 badge : list) {
                    // Each badge's color is resolved against the theme, and its icon is the local
                    // image resource of its ImageConfig.
                    long color = ForegroundColors.resolveColor(badge.color, composerImpl);
                    String text = badge.text;
                    ImageConfig image = badge.image;
                    // A badge without an ImageConfig gets a null icon.
                    Integer iconRes = image != null ? image.getLocalImageResource() : null;
                    // The semantics block is remembered per loop position and rebuilt when that
                    // position holds a different badge instance, so changing or reordering the
                    // list refreshes it.
                    boolean badgeChanged = composerImpl.changedInstance(badge);
                    Object semanticsBlock = composerImpl.rememberedValue();
                    if (badgeChanged || semanticsBlock == DefaultsHolder2.DEFAULT_VALUE) {
                        semanticsBlock = new StringAttributeApplier(badge, 0);
                        composerImpl.updateRememberedValue(semanticsBlock);
                    }
                    AdBadges.Badge(color, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(Modifier.Companion, false, (kotlin.jvm.functions.Function1) semanticsBlock), text, iconRes, false, composerImpl, 0, 16);
                }
                // Closes the replace group around the loop.
                composerImpl.endReplaceGroup();
                return kotlin.Unit.INSTANCE;
            });
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope re-invokes ItemList with the same list and modifier and changed | 1,
        // the force bit, so the body runs again.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                ItemList(list, modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows text as a badge on the theme's surface color with one fixed icon resource.
     */
    public static final void IconText(final String text, final Modifier modifier, androidx.compose.runtime.Composer composer, final int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-325921336);
        int dirty = (composerImpl.changed(text) ? 4 : 2) | changed | (composerImpl.changed(modifier) ? 32 : 16);
        if (((dirty & 19) != 18 || !composerImpl.getSkipping())) {
            // The flags pass the modifier's bits 4-6 unchanged into Badge's second slot and shift
            // the text's bits 1-3 left by 6 into its third slot. For example, a changed text sets
            // 4 here, which becomes 256, inside mask 896.
            AdBadges.Badge(AppTheme2.surface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable)), modifier, text, Integer.valueOf(2131231362), false, composerImpl, dirty & 112 | (dirty << 6) & 896, 16);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                IconText(text, modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Centers a labeled row in a box whose background is the theme scrim at half alpha, drawn as a
     * rectangle.
     */
    public static final void LabeledButton(final int changed, androidx.compose.runtime.Composer composer, final Modifier modifier, final Integer iconRes, final String text, final Function0 onClick) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1632467896);
        // The slots are text 0, iconRes 1 and onClick 2. Mask 1171 tests the force bit and the
        // 'same' bit of slots 0 to 3.
        int dirty = (composerImpl.changed(text) ? 4 : 2) | changed | (composerImpl.changed(iconRes) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128);
        if (((dirty & 1171) != 1170 || !composerImpl.getSkipping())) {
            Alignment center = Alignment.Companion.getCenter();
            Modifier backgroundModifier = BackgroundModifiers.background(modifier, ColorUtils.copy(AppTheme2.scrim(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable)), 0.5f), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            ComposeUiNode.Companion.getClass();
            LayoutNodeEmissionKt.emitLayoutNode(composerImpl, backgroundModifier, boxPolicy, nodeComposer2 -> {
                // The flags are remapped to ComposeLabeledRow's slot order. Text stays in bits
                // 1-3, onClick moves down by 3 from bits 7-9 to bits 4-6, and iconRes moves up by
                // 6 from bits 4-6 to bits 10-12, its fourth slot.
                ParcelFieldReaderKt.ComposeLabeledRow(text, onClick, null, iconRes, false, null, 0L, composerImpl, dirty & 14 | (dirty >> 3) & 112 | (dirty << 6) & 7168, 116);
                return kotlin.Unit.INSTANCE;
            });
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                LabeledButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), c, modifier, iconRes, text, onClick);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Ten parameters fill the three-bit slots of dirty, from totalCount in bits 1-3 to onLastPage
     * in bits 28-30, so onPageChange and modifier take slots 0 and 1 of the second mask.
     */
    public static final void ImagePager(final Integer totalCount, final List<String> images, final float aspectRatio, final List<BadgeModel2> badges, final ImageOverlay imageOverlay, final ListColor saveState, Function0 onButtonClick, Function0 onImageClick, Function0 onItemClick, Function0 onLastPage, kotlin.jvm.functions.Function1 onPageChange, Modifier modifier, androidx.compose.runtime.Composer composer, final int changed, final int defaultFlags) {
        Modifier resolvedModifier;
        // The five callbacks are required: getClass throws NullPointerException on a null one
        // before any group is started.
        onButtonClick.getClass();
        onImageClick.getClass();
        onItemClick.getClass();
        onLastPage.getClass();
        onPageChange.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-2069010439);
        int dirty = ((changed & 6) == 0 ? changed | (composerImpl.changed(totalCount) ? 4 : 2) : changed) | (composerImpl.changed(images) ? 32 : 16) | (composerImpl.changed(aspectRatio) ? 256 : 128)
                | (composerImpl.changed(badges) ? 2048 : 1024) | (composerImpl.changed(imageOverlay) ? 16384 : 8192) | (composerImpl.changed(saveState) ? 131072 : 65536)
                | (composerImpl.changedInstance(onButtonClick) ? 1048576 : 524288) | (composerImpl.changedInstance(onImageClick) ? 8388608 : 4194304) | (composerImpl.changedInstance(onItemClick) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onLastPage) ? 536870912 : 268435456);
        int dirtyExtra;
        if (composerImpl.changedInstance(onPageChange)) {
            dirtyExtra = 4;
        } else {
            dirtyExtra = 2;
        }
        // Bit 2048 of defaultFlags is 1 << 11, parameter index 11, which is the modifier. When it
        // is set, Modifier.Companion replaces the caller's modifier and that slot is filled with
        // 48 instead of being compared.
        int useDefaultModifier = defaultFlags & 2048;
        int dirtyExtra2 = useDefaultModifier != 0 ? dirtyExtra | 48 : dirtyExtra | (composerImpl.changed(modifier) ? 32 : 16);
        // Skipping needs all ten slots of dirty and both slots of dirtyExtra2 to carry only their
        // 'same' bit, with no force bit, and the composer to allow it.
        if (((dirty & 306783379) != 306783378 || (dirtyExtra2 & 19) != 18 || !composerImpl.getSkipping())) {
            Modifier emptyModifier = Modifier.Companion;
            if (useDefaultModifier != 0) {
                resolvedModifier = emptyModifier;
            } else {
                resolvedModifier = modifier;
            }
            // (dirty & 112) == 32 means the images slot reports different. The page-count supplier
            // is then rebuilt around the new list; otherwise the remembered one is reused.
            int imagesChanged = (dirty & 112) != 32 ? 0 : 1;
            Object pageCountSupplier = composerImpl.rememberedValue();
            Object empty = DefaultsHolder2.DEFAULT_VALUE;
            if (imagesChanged != 0 || pageCountSupplier == empty) {
                pageCountSupplier = new ListSupplier2(0, images);
                composerImpl.updateRememberedValue(pageCountSupplier);
            }
            // The pager starts at page 0 with zero offset and takes its page count from the
            // remembered supplier.
            androidx.compose.foundation.pager.PagerState pagerState = androidx.compose.foundation.pager.PagerStateKt.rememberPagerState(0, 0.0f, (Function0) pageCountSupplier, composerImpl, 0, 3);
            String stringResource = UiHelpers.getStringResource(composerImpl, 2131952827);
            // Wrapping onPageChange in rememberUpdatedState lets the running effect reach the
            // latest callback without a restart. The LaunchedEffect is keyed only on pagerState,
            // so it restarts only when that state object changes.
            androidx.compose.runtime.State pageChangeState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onPageChange, composerImpl, 0);
            boolean effectChanged = composerImpl.changed(pagerState) | composerImpl.changed(pageChangeState);
            Object effect = composerImpl.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = AdImagePager.imagePagerPageEffect(pagerState, pageChangeState);
                composerImpl.updateRememberedValue(effect);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(pagerState, (kotlin.jvm.functions.Function2) effect, composerImpl, 0);
            Modifier emptyStateModifier;
            // With no images, the box's semantics are cleared and replaced by a block built from
            // the string resource. Both branches open a replace group under its own key, so the
            // slot table stays aligned when the list flips between empty and non-empty.
            if (images.isEmpty()) {
                composerImpl.startReplaceGroup(-813335257);
                boolean resourceChanged = composerImpl.changed(stringResource);
                Object semanticsBlock = composerImpl.rememberedValue();
                if (resourceChanged || semanticsBlock == empty) {
                    semanticsBlock = new DaoTask(stringResource, 0);
                    composerImpl.updateRememberedValue(semanticsBlock);
                }
                emptyStateModifier = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(emptyModifier, (kotlin.jvm.functions.Function1) semanticsBlock);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-813202887);
                composerImpl.endReplaceGroup();
                emptyStateModifier = emptyModifier;
            }
            Modifier boxModifier = resolvedModifier.then(emptyStateModifier);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            ComposeUiNode.Companion.getClass();
            LayoutNodeEmissionKt.emitLayoutNode(composerImpl, boxModifier, boxPolicy, nodeComposer3 -> {
                // The pager fills the width, is clipped to the theme's small shape, and takes its
                // height from aspectRatio as width divided by height. For example, a 360dp-wide
                // item with ratio 1.5 is 240dp tall.
                Modifier pagerModifier = androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(emptyModifier, 1.0f), ((AppShapes) composerImpl.consume(ThemeDefaults.subtitleStyle)).small), aspectRatio, false);
                // Mask 29360128 isolates bits 22-24, the onImageClick slot, and 8388608 is its
                // 'different' bit. Only in that case is the wrapping click lambda rebuilt.
                int imageClickChanged = (dirty & 29360128) == 8388608 ? 1 : 0;
                Object imageClick = composerImpl.rememberedValue();
                if (imageClickChanged != 0 || imageClick == empty) {
                    imageClick = (Function0) () -> {
                        onImageClick.invoke();
                        return kotlin.Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(imageClick);
                }
                // The whole pager surface is clickable and always enabled, forwarding taps to
                // onImageClick. onItemClick is passed separately to the page content.
                Modifier clickableModifier = CoroutineLauncher.clickable(pagerModifier, true, null, null, (Function0) imageClick);
                Object pagerSemantics = composerImpl.rememberedValue();
                if (pagerSemantics == empty) {
                    // The pager's role was Role 8, the carousel role of a newer Compose; the served Compose
                    // (1.7.5) has no such role, so the block sets none.
                    pagerSemantics = (kotlin.jvm.functions.Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, kotlin.Unit>) receiver -> kotlin.Unit.INSTANCE;
                    composerImpl.updateRememberedValue(pagerSemantics);
                }
                // Each page is composed by the remembered ListItemContent lambda holding images,
                // imageOverlay and onItemClick. The pager and the row below are both children of
                // the top-start box, so the row is drawn over the pager's top edge.
                DensityUtils.HorizontalPager(pagerState, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(clickableModifier, false, (kotlin.jvm.functions.Function1) pagerSemantics), (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1358410560, true, new ListItemContent(images, imageOverlay, onItemClick), composerImpl, 54), composerImpl, 0);
                LayoutNodeEmissionKt.emitRowNode(composerImpl, emptyModifier, Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), (rowScope4, nodeComposer4) -> {
                    // The badge column has weight 1 with fill, so it takes all the width the save
                    // button leaves. (dirty >> 9) & 14 moves the badges slot from bits 10-12 down
                    // to ItemList's slot 0.
                    ItemList(badges, rowScope4.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), composerImpl, (dirty >> 9) & 14);
                    // Without a saveState no button is composed, and an empty replace group keeps
                    // the slot layout matching.
                    if (saveState != null) {
                        composerImpl.startReplaceGroup(-773676896);
                        boolean saved = saveState.isFavorite();
                        String label = saveState.getLabel();
                        boolean animated = saveState.isLoading();
                        Object buttonSemantics = composerImpl.rememberedValue();
                        // The button's subtree semantics are cleared and replaced by an empty
                        // block, so it adds no semantics of its own.
                        if (buttonSemantics == empty) {
                            buttonSemantics = (kotlin.jvm.functions.Function1<Object, kotlin.Unit>) semanticsReceiver -> kotlin.Unit.INSTANCE;
                            composerImpl.updateRememberedValue(buttonSemantics);
                        }
                        Modifier buttonModifier = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(emptyModifier, (kotlin.jvm.functions.Function1) buttonSemantics);
                        // Mask 3670016 isolates bits 19-21, the onButtonClick slot, and 1048576
                        // marks it different. That rebuilds the adapter that passes onButtonClick
                        // on as the Function1 SaveAdButton takes.
                        int buttonClickChanged = (dirty & 3670016) == 1048576 ? 1 : 0;
                        Object buttonClick = composerImpl.rememberedValue();
                        if (buttonClickChanged != 0 || buttonClick == empty) {
                            buttonClick = new CallbackAdapter(onButtonClick, 0);
                            composerImpl.updateRememberedValue(buttonClick);
                        }
                        // Passing 0 as changed gives SaveAdButton no caller flags, so it compares
                        // every argument itself.
                        SaveAdButtonKt.SaveAdButton(0, composerImpl, buttonModifier, label, (kotlin.jvm.functions.Function1) buttonClick, saved, animated);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-773294945);
                        composerImpl.endReplaceGroup();
                    }
                    return kotlin.Unit.INSTANCE;
                });
                Alignment bottomCenter = Alignment.Companion.getBottomCenter();
                CatchOperator boxScope = CatchOperator.INSTANCE;
                // A second, full-width box aligned to the outer box's bottom center holds the dots
                // and the counter.
                Modifier overlayModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(boxScope.apply(emptyModifier, bottomCenter), 1.0f);
                MeasurePolicy overlayPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                LayoutNodeEmissionKt.emitLayoutNode(composerImpl, overlayModifier, overlayPolicy, nodeComposer5 -> {
                    // Dots appear only for more than one image, so a single image shows no
                    // indicator.
                    if (images.size() > 1) {
                        composerImpl.startReplaceGroup(1237461090);
                        PageIndicator(pagerState.getPageCount(), pagerState.getCurrentPage(), 0, composerImpl, boxScope.apply(emptyModifier, bottomCenter));
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1237702301);
                        composerImpl.endReplaceGroup();
                    }
                    if (!images.isEmpty()) {
                        composerImpl.startReplaceGroup(1237773446);
                        // pagerState's current page is zero-based, so page 0 is shown as 1.
                        int pageNumber = pagerState.getCurrentPage() + 1;
                        Object[] inputs = new Object[0];
                        Object initialValue = composerImpl.rememberedValue();
                        if (initialValue == empty) {
                            initialValue = new ComposeLambda7(13);
                            composerImpl.updateRememberedValue(initialValue);
                        }
                        // The pending flag comes from rememberSaveable with no inputs. Once
                        // cleared, it stays false across recompositions and saved-state
                        // restoration.
                        androidx.compose.runtime.MutableState notifyPending = (androidx.compose.runtime.MutableState) BlockingRunner.rememberSaveable(inputs, (Function0) initialValue, composerImpl, 48);
                        // Notifies once, when the second image is shown
                        if (((Boolean) notifyPending.getValue()).booleanValue() && pageNumber == 2) {
                            // Clearing the flag right after the call keeps later compositions on
                            // the second page from invoking onLastPage again.
                            onLastPage.invoke();
                            notifyPending.setValue(Boolean.FALSE);
                        }
                        // The counter needs a positive totalCount and counts against it rather
                        // than against the number of images. With the second page showing and
                        // totalCount 10 it reads 2/10, while null, 0 or a negative value hides it.
                        if (totalCount == null || totalCount.intValue() <= 0) {
                            composerImpl.startReplaceGroup(1238765725);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1238124738);
                            // The formatted resource string, built from the page number and total,
                            // feeds the counter's semantics block, which is rebuilt only when that
                            // string changes.
                            String formattedString = UiHelpers.getFormattedString(2131952643, new Object[]{Integer.valueOf(pageNumber), totalCount}, composerImpl);
                            String counterText = pageNumber + "/" + totalCount;
                            boolean descriptionChanged = composerImpl.changed(formattedString);
                            Object counterSemantics = composerImpl.rememberedValue();
                            if (descriptionChanged || counterSemantics == empty) {
                                counterSemantics = new DaoTask(formattedString, 1);
                                composerImpl.updateRememberedValue(counterSemantics);
                            }
                            Modifier counterModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(emptyModifier, false, (kotlin.jvm.functions.Function1) counterSemantics);
                            ((SyrodorSpacing) composerImpl.consume(ThemeDefaults.labelStyle)).getClass();
                            // The 8dp padding is applied first, then the counter is aligned to the
                            // overlay box's bottom end.
                            IconText(counterText, boxScope.apply(PaddingFactory.padding(counterModifier, 8.0f), Alignment.Companion.getBottomEnd()), composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1238779613);
                        composerImpl.endReplaceGroup();
                    }
                    return kotlin.Unit.INSTANCE;
                });
                return kotlin.Unit.INSTANCE;
            });
        } else {
            composerImpl.skipToGroupEnd();
            // When skipped, the caller's modifier is handed back unresolved. defaultFlags travels
            // with it, so the default is resolved again on the next run.
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda reuses the modifier as resolved or passed through above.
            final Modifier restartModifier = resolvedModifier;
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                ImagePager(totalCount, images, aspectRatio, badges, imageOverlay, saveState, onButtonClick, onImageClick, onItemClick, onLastPage, onPageChange, restartModifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows one 8dp dot per page in a full-width row, 4dp apart, centered horizontally, with 8dp
     * of bottom padding. A pageCount of 0 gives an empty row, and a currentPage outside 0 to
     * pageCount - 1 highlights no dot.
     */
    public static final void PageIndicator(final int pageCount, final int currentPage, final int changed, androidx.compose.runtime.Composer composer, final Modifier modifier) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-841915482);
        // The slots are pageCount 0, currentPage 1 and modifier 2, although modifier is the last
        // parameter. That is why mask 147 is the force bit plus bits 1, 4 and 7.
        int dirty = (composerImpl.changed(pageCount) ? 4 : 2) | changed | (composerImpl.changed(currentPage) ? 32 : 16) | (composerImpl.changed(modifier) ? 256 : 128);
        if (((dirty & 147) != 146 || !composerImpl.getSkipping())) {
            androidx.compose.runtime.CompositionLocal labelStyle = ThemeDefaults.labelStyle;
            ((SyrodorSpacing) composerImpl.consume(labelStyle)).getClass();
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            androidx.compose.foundation.layout.Arrangement.Horizontal spacedArrangement = SpacedArrangement.spacedBy(4.0f, alignment);
            ((SyrodorSpacing) composerImpl.consume(labelStyle)).getClass();
            Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(PaddingFactory.padding(modifier, 0.0f, 0.0f, 0.0f, 8.0f), 1.0f);
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(spacedArrangement, Alignment.Companion.getTop(), composerImpl, 0);
            ComposeUiNode.Companion.getClass();
            LayoutNodeEmissionKt.emitLayoutNode(composerImpl, rowModifier, rowPolicy, nodeComposer6 -> {
                composerImpl.startReplaceGroup(478580106);
                for (int index = 0; index < pageCount; index++) {
                    androidx.compose.ui.graphics.Shape indicatorShape = ((AppShapes) composerImpl.consume(ThemeDefaults.subtitleStyle)).full;
                    // Clipping to the theme's full shape comes before the rectangle background, so
                    // the background is drawn inside that shape.
                    Modifier dotModifier = SemanticsTags.size(androidx.compose.ui.draw.ClipKt.clip(Modifier.Companion, indicatorShape), 8.0f);
                    long dotColor;
                    // The current page's dot uses the primary color, and every other dot uses the
                    // outline color at half alpha.
                    if (index == currentPage) {
                        composerImpl.startReplaceGroup(614063891);
                        dotColor = AppTheme2.primary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable));
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(614154845);
                        dotColor = ColorUtils.copy(AppTheme2.outline(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable)), 0.5f);
                        composerImpl.endReplaceGroup();
                    }
                    androidx.compose.foundation.layout.BoxKt.Box(BackgroundModifiers.background(dotModifier, dotColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composerImpl, 0);
                }
                composerImpl.endReplaceGroup();
                return kotlin.Unit.INSTANCE;
            });
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the same arguments and ORs in 1, the force bit, so the
            // rerun composes the body.
            final var restartPageCount = pageCount;
            final var restartCurrentPage = currentPage;
            final var restartModifier = modifier;
            final int restartChanged = changed;
            scope.updateScope((kotlin.jvm.functions.Function2) (recomposer, forced) -> {
                PageIndicator(restartPageCount, restartCurrentPage, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(restartChanged | 1), (androidx.compose.runtime.Composer) recomposer, restartModifier);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
