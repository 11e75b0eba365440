/*
 * Draws a result list as a grid whose column count follows the window width. RowGrid picks a count
 * with pickColumnCount, splits the items into chunks of that size and emits one Row per chunk
 * inside a vertically spaced column. Row fills each slot with Item, or with an empty cell where
 * its chunk is short. Item chooses the cell composable from the item's runtime type and routes its
 * taps to onItemClick. Placeholders draws one row of placeholder boxes sized the same way, with a
 * fixed 160 minimum and columnOptions. Every composable uses Compose's change-flag ints, restart
 * groups and positional remembered slots, so flag layouts and slot order have to stay in step with
 * the parameters.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.IntrinsicSize;

import at.syrodor.designsystem.color.BackgroundColorType;
import at.syrodor.widgets.ui.renderer.WidgetUiAction;

import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.functions.Function1;

/**
 * Abstract with only static members, so it serves as a holder and is not instantiated.
 */
public abstract class ResultGridComposables {
    /**
     * Column counts offered to Placeholders, [2, 4]; pickColumnCount sorts its input, so the order
     * here does not matter.
     */
    public static final List columnOptions;

    static {
        Integer[] elements = new Integer[]{2, 4};
        columnOptions = kotlin.collections.CollectionsKt.listOf(elements);
    }

    /**
     * Lays out spec.rows as a column of rows, each row holding as many cells as the chosen column
     * count.
     */
    public static final void RowGrid(ResultRowsState spec, Function1 onItemClick, Modifier modifier, Composer composer, int $changed) {
        // Both values are read before composing; the remembered column count below is keyed on
        // them and on the window width.
        List columnCounts = spec.getSupportedColumnCounts();
        int itemWidth = spec.getMinItemWidth();
        // Throws NullPointerException at once when onItemClick is null.
        onItemClick.getClass();
        Composer $composer = composer;
        // Opens this function's restart group; endRestartGroup at the end must pair with it on
        // both the compose path and the skip path.
        $composer.startRestartGroup(1321560391);
        int $dirty;
        // Each parameter owns three bits of $changed (spec 1 to 3, onItemClick 4 to 6, modifier 7
        // to 9; bit 0 is the force bit). Zero in the low two bits of a slot means the caller left
        // the check to this function, which then records 4 for changed or 2 for unchanged; bit 8
        // set asks for an instance comparison of spec.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(spec) : $composer.changedInstance(spec)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }

        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(onItemClick) ? 32 : 16;
        }

        int $dirty1 = ($changed & 0x180) == 0 ? $dirty | ($composer.changed(modifier) ? 256 : 128) : $dirty;

        // Skips only when the force bit is clear and all three slots hold the unchanged value, 2 |
        // 16 | 128 = 146, and the composer is skipping; any other combination composes the body.
        if ((($dirty1 & 0x93) != 146 || !$composer.getSkipping())) {
            // The window's width in dp (the served Compose UI has no window container size: the
            // configuration's screen width is the window's width in dp).
            int availableWidth = $composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration()).screenWidthDp;
            // changed() reads and updates a slot, so these calls and the rememberedValue that
            // follows must run in the same order on every pass. The count is recomputed only when
            // the item width, the options or the window width changes, so resizing or rotating
            // regroups the rows.
            boolean invalid = $composer.changed(itemWidth) | $composer.changed(columnCounts) | $composer.changed(availableWidth);
            Object columnsValue = $composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The empty sentinel marks a slot that was never written, which is the case on first
            // composition.
            if (invalid || columnsValue == empty) {
                columnsValue = pickColumnCount(itemWidth, columnCounts, availableWidth);
                $composer.updateRememberedValue(columnsValue);
            }

            int columns = ((Number) columnsValue).intValue();
            boolean columnsChanged = $composer.changed(columns);
            int specBits = $dirty1 & 0xe;
            // The chunked rows are rebuilt when the column count changes or when spec does:
            // specBits equal to 4 means the caller reported spec as changed, and with bit 8 set
            // spec is checked by instance.
            boolean invalidRows = columnsChanged | (specBits == 4 || ($dirty1 & 8) != 0 && $composer.changed(spec));
            Object rowsValue = $composer.rememberedValue();
            if (invalidRows || rowsValue == empty) {
                // Splits the items into lists of columns items; five items with two columns give
                // [[a, b], [c, d], [e]], and Row pads the last chunk with one empty cell.
                rowsValue = kotlin.collections.CollectionsKt.chunked(spec.getRows(), columns);
                $composer.updateRememberedValue(rowsValue);
            }

            Iterable rows = (List) rowsValue;
            androidx.compose.runtime.ProvidableCompositionLocal spacingLocal = ThemeDefaults.labelStyle;
            ((SyrodorSpacing) $composer.consume(spacingLocal)).getClass();
            Modifier topPadded = PaddingModifiers.padding(modifier, 0.0F, 8.0F, 0.0F, 0.0F);
            ((SyrodorSpacing) $composer.consume(spacingLocal)).getClass();
            Modifier columnModifier = PaddingModifiers.padding(topPadded, 8.0F, 0.0F);
            ((SyrodorSpacing) $composer.consume(spacingLocal)).getClass();
            // Rows are stacked top to bottom with a gap of 8 between them and aligned to the start
            // edge.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(SpacedArrangement.spacedBy(8.0F), Alignment.Companion.getStart(), $composer, 0);
            // The compound key hash, the current locals and the materialized modifier are handed
            // to the layout node below.
            int keyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            // Reuses the existing layout node on recomposition and creates one only while
            // inserting; endNode after the row loop closes it.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }

            // Each node property is applied only while inserting or when it differs from the value
            // remembered for it, so unchanged properties cause no node update; the four checks
            // read consecutive slots and must keep this order.
            if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), measurePolicy)) {
                $composer.updateRememberedValue(measurePolicy);
                $composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            }
            if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), localMap)) {
                $composer.updateRememberedValue(localMap);
                $composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            }
            if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                $composer.updateRememberedValue(keyHash);
                $composer.apply(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), materialized)) {
                $composer.updateRememberedValue(materialized);
                $composer.apply(materialized, ComposeUiNode.Companion.getSetModifier());
            }
            // The replace group around the loop lets the number of rows change between
            // compositions without shifting the slots that follow.
            $composer.startReplaceGroup(635199644);
            for (List row : (Iterable<List>) rows) {
                // Passes spec's bits unchanged and moves onItemClick's bits from 4 to 6 up to 10
                // to 12, where Row keeps onItemClick; the row, column count and modifier slots
                // stay 0, so Row compares them itself.
                Row(spec, row, columns, onItemClick, null, $composer, specBits | $dirty1 << 6 & 0x1c00);
            }

            $composer.endReplaceGroup();
            $composer.endNode();
        } else {
            // Nothing changed, so the whole group, layout node included, is kept as it is.
            $composer.skipToGroupEnd();
        }

        // A non-null scope lets recomposition rerun just this function with the same arguments;
        // $changed | 1 sets the force bit so the rerun composes the body.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) (restartComposer, ignored) -> {
                RowGrid(spec, onItemClick, modifier, (Composer) restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }

    }

    /**
     * Shows one row of placeholder boxes, as many as the column count chosen for a 160 wide item,
     * each taking an equal share of the width.
     */
    public static final void Placeholders(Modifier modifier, Composer composer, int $changed, int $default) {
        Composer $composer = composer;
        $composer.startRestartGroup(-861460269);
        // Bit 0 of $default is set when the caller omitted modifier; its slot is then marked
        // settled (6) and Modifier.Companion replaces it inside the body.
        int modifierDefaulted = $default & 1;
        int $dirty;
        Modifier currentModifier;
        if (modifierDefaulted != 0) {
            $dirty = $changed | 6;
            currentModifier = modifier;
        } else if (($changed & 6) == 0) {
            currentModifier = modifier;
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            currentModifier = modifier;
            $dirty = $changed;
        }

        // Only bits 0 and 1 are tested, so both an unchanged modifier (2) and a defaulted one (6,
        // since 6 & 3 = 2) allow skipping when the force bit is clear.
        if ((($dirty & 3) != 2 || !$composer.getSkipping())) {
            Modifier companion = Modifier.Companion;
            if (modifierDefaulted != 0) {
                currentModifier = companion;
            }

            // The window's width in dp (the served Compose UI has no window container size: the
            // configuration's screen width is the window's width in dp).
            int availableWidth = $composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration()).screenWidthDp;
            List options = columnOptions;
            boolean invalid = $composer.changed(options) | $composer.changed(availableWidth);
            Object columnsValue = $composer.rememberedValue();
            if (invalid || columnsValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // A fixed span of 160 with the [2, 4] options: a 411 wide window gives 411 / 160 =
                // 2, so two placeholders, and a 700 wide one gives 4.
                columnsValue = pickColumnCount(160, options, availableWidth);
                $composer.updateRememberedValue(columnsValue);
            }

            int columns = ((Number) columnsValue).intValue();
            androidx.compose.runtime.ProvidableCompositionLocal spacingLocal = ThemeDefaults.labelStyle;
            ((SyrodorSpacing) $composer.consume(spacingLocal)).getClass();
            Modifier horizontalPadded = PaddingModifiers.padding(currentModifier, 8.0F, 0.0F);
            ((SyrodorSpacing) $composer.consume(spacingLocal)).getClass();
            Modifier rowModifier = PaddingModifiers.padding(horizontalPadded, 0.0F, 8.0F, 0.0F, 0.0F);
            // A start-arranged, top-aligned row; the weight of 1 on each box splits the width
            // evenly among them.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), $composer, 0);
            int keyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }

            if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), measurePolicy)) {
                $composer.updateRememberedValue(measurePolicy);
                $composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            }
            if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), localMap)) {
                $composer.updateRememberedValue(localMap);
                $composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            }
            if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                $composer.updateRememberedValue(keyHash);
                $composer.apply(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), materialized)) {
                $composer.updateRememberedValue(materialized);
                $composer.apply(materialized, ComposeUiNode.Companion.getSetModifier());
            }
            $composer.startReplaceGroup(-410769518);
            for (int index = 0; index < columns; index++) {
                // Each box is at least 160 wide with no upper limit (NaN) and weight 1 with fill,
                // the same modifier shape Row gives real cells.
                ResultGridCells.PlaceholderBox(SizeModifiers.widthIn(companion, 160.0F, Float.NaN).then(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true)), $composer, 0);
            }

            $composer.endReplaceGroup();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Copied into final locals because the restart lambda may only capture effectively
            // final values.
            final var restartModifier = currentModifier;
            final int restartChanged = $changed;
            final int restartDefaults1 = $default;
            scope.updateScope((kotlin.jvm.functions.Function2) (recomposer, forced) -> {
                Placeholders(restartModifier, (Composer) recomposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(restartChanged | 1), restartDefaults1);
                return kotlin.Unit.INSTANCE;
            });
        }

    }

    /**
     * Chooses a cell composable from the runtime type of state and connects its user actions to
     * onItemClick.
     */
    public static final void Item(Identifiable state, String highlightId, Function1 onItemClick, Modifier modifier, Composer composer, int $changed) {
        Composer $composer = composer;
        $composer.startRestartGroup(1868645860);
        int $dirty;
        // Four parameters take bits 1 to 3, 4 to 6, 7 to 9 and 10 to 12; the skip test below needs
        // all four at their unchanged value, 2 | 16 | 128 | 1024 = 1170.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(state) : $composer.changedInstance(state)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }

        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(highlightId) ? 32 : 16;
        }

        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onItemClick) ? 256 : 128;
        }

        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(modifier) ? 2048 : 1024;
        }

        if ((($dirty & 0x493) != 1170 || !$composer.getSkipping())) {
            boolean isAd = state instanceof GridAdItemState;
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (isAd) {
                // Each branch runs in a replace group with its own key, so a slot whose item
                // changes type drops the old cell's slots instead of reading them as the new
                // cell's.
                $composer.startReplaceGroup(1757984198);
                GridAdItemState adState = (GridAdItemState) state;
                String title = adState.getTitle();
                ImageConfig titleIcon = adState.getTitleIcon();
                String oldPrice = adState.getOldPrice();
                String price = adState.getPrice();
                boolean hasPaylivery = adState.getHasPaylivery();
                ListColor favoriteColor = FavoritesMapper.toFavoritesState(adState.getFavoriteToggleState());
                AdImageGalleryState gallery = adState.getImageGallery();
                List images = gallery.images;
                List badges = gallery.adOverlayBadges;
                String attributeLine1 = adState.getAttributeLine1();
                String attributeLine2 = adState.getAttributeLine2();
                BackgroundColorType backgroundColor = adState.getBackgroundColor();
                ImageOverlay overlay = gallery.lastImageOverlay;
                int stateBits = $dirty & 0xe;
                // stateChanged is 1 when the caller reported state as changed (4) or, with
                // instance bit 8 set, state is a different instance; callbackBits equal to 256
                // means onItemClick changed.
                int stateChanged = stateBits != 4 && (($dirty & 8) == 0 || !$composer.changedInstance(state)) ? 0 : 1;
                int callbackBits = $dirty & 0x380;
                int invalidClick = stateChanged | (callbackBits == 256 ? 1 : 0);
                // Each callback is remembered and rebuilt only when state or onItemClick changes,
                // so AdGridItem gets the same instances across recompositions. The five
                // rememberedValue calls, and the changedInstance calls among them, read
                // consecutive slots, so their number and order must not vary between passes.
                Object clickValue = $composer.rememberedValue();
                if (invalidClick != 0 || clickValue == empty) {
                    clickValue = new WidgetActionInvoker(0, state, onItemClick);
                    $composer.updateRememberedValue(clickValue);
                }

                // kind 0 sends the favourite toggle's action
                kotlin.jvm.functions.Function0 onToggleFavorite = (kotlin.jvm.functions.Function0) clickValue;
                int invalidFavorite = (callbackBits == 256 ? 1 : 0) | (stateBits != 4 && (($dirty & 8) == 0 || !$composer.changedInstance(state)) ? 0 : 1);
                Object favoriteValue = $composer.rememberedValue();
                if (invalidFavorite != 0 || favoriteValue == empty) {
                    favoriteValue = new WidgetActionInvoker(1, state, onItemClick);
                    $composer.updateRememberedValue(favoriteValue);
                }

                // kind 1 sends the ad's tap action
                kotlin.jvm.functions.Function0 onTap = (kotlin.jvm.functions.Function0) favoriteValue;
                int invalidSecondary = (stateBits != 4 && (($dirty & 8) == 0 || !$composer.changedInstance(state)) ? 0 : 1) | (callbackBits == 256 ? 1 : 0);
                Object secondaryValue = $composer.rememberedValue();
                if (invalidSecondary != 0 || secondaryValue == empty) {
                    secondaryValue = new WidgetActionInvoker(2, state, onItemClick);
                    $composer.updateRememberedValue(secondaryValue);
                }

                // kind 2 sends the last image overlay's tap action (else the ad's)
                kotlin.jvm.functions.Function0 onLastImageOverlayTap = (kotlin.jvm.functions.Function0) secondaryValue;
                int callbackChanged = callbackBits == 256 ? 1 : 0;
                int invalidShown = (stateBits != 4 && (($dirty & 8) == 0 || !$composer.changedInstance(state)) ? 0 : 1) | callbackChanged;
                Object shownValue = $composer.rememberedValue();
                if (invalidShown != 0 || shownValue == empty) {
                    shownValue = new WidgetActionInvoker(onItemClick, state);
                    $composer.updateRememberedValue(shownValue);
                }

                // kind 3 sends the first image swipe
                kotlin.jvm.functions.Function0 onFirstImageSwipe = (kotlin.jvm.functions.Function0) shownValue;
                // The swipe callback also captures highlightId, so it is rebuilt when highlightId
                // changes, that is when $dirty & 0x70 equals 32.
                int invalidImage = (callbackBits == 256 ? 1 : 0) | (($dirty & 0x70) == 32 ? 1 : 0)
                        | (stateBits != 4 && (($dirty & 8) == 0 || !$composer.changedInstance(state)) ? 0 : 1);
                Object imageValue = $composer.rememberedValue();
                if (invalidImage != 0 || imageValue == empty) {
                    imageValue = (kotlin.jvm.functions.Function1<Object, Object>) pageIndex -> {
                        // The action carries highlightId, the id of state and the page index the
                        // callback receives; from Row, highlightId is the id of the rows spec.
                        onItemClick.invoke(new WidgetUiAction.AdRowAction.GridAdImageSwipe(highlightId, state.getId(), (Integer) pageIndex));
                        return kotlin.Unit.INSTANCE;
                    };
                    $composer.updateRememberedValue(imageValue);
                }

                // The second flag int covers parameters from the eleventh on; modifier is the
                // eighteenth (index 17, so 7 in that int), and its bits 10 to 12 shifted by 12
                // land on 22 to 24, which is 1 + 3 × 7. All other slots stay 0.
                ResultGridCells.AdGridItem(title, titleIcon, oldPrice, price, hasPaylivery, favoriteColor, onToggleFavorite, images, badges, attributeLine1, attributeLine2, backgroundColor, overlay, onTap, onLastImageOverlayTap, onFirstImageSwipe, (Function1) imageValue, modifier, $composer, 0,
                        $dirty << 12 & 0x1c00000);
                $composer.endReplaceGroup();
            } else if (state instanceof BannerItem) {
                $composer.startReplaceGroup(1760021208);
                BannerItem banner = (BannerItem) state;
                MarketingImageConfig image = banner.image;
                TextConfig title = banner.title;
                TextConfig subtitle = banner.subtitle;
                BackgroundColorType backgroundColor = banner.backgroundColor;
                ((SyrodorSpacing) $composer.consume(ThemeDefaults.labelStyle)).getClass();
                Modifier padded = PaddingModifiers.padding(modifier, 8.0F);
                int callbackBits = $dirty & 0x380;
                int callbackChanged = callbackBits == 256 ? 1 : 0;
                int stateBits = $dirty & 0xe;
                int invalidSemantics = (stateBits != 4 && (($dirty & 8) == 0 || !$composer.changedInstance(state)) ? 0 : 1) | callbackChanged;
                Object semanticsValue = $composer.rememberedValue();
                if (invalidSemantics != 0 || semanticsValue == empty) {
                    // The banner's click action for accessibility services sends its tap action.
                    semanticsValue = (Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, kotlin.Unit>) receiver -> {
                        androidx.compose.ui.semantics.SemanticsPropertiesKt.onClick(receiver, null, () -> {
                            // The accessibility action creates a kind 4 invoker per call and
                            // returns true to report the action as handled.
                            new WidgetActionInvoker(4, state, onItemClick).invoke();
                            return true;
                        });
                        return kotlin.Unit.INSTANCE;
                    };
                    $composer.updateRememberedValue(semanticsValue);
                }

                // mergeDescendants is false, so the click action is added to this node without
                // merging the children's semantics into it.
                Modifier bannerModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(padded, false, (Function1) semanticsValue);
                int invalidClick = (stateBits != 4 && (($dirty & 8) == 0 || !$composer.changedInstance(state)) ? 0 : 1) | (callbackBits == 256 ? 1 : 0);
                Object clickValue = $composer.rememberedValue();
                if (invalidClick != 0 || clickValue == empty) {
                    // The visible click uses the same kind 4 invoker as the accessibility action,
                    // so both kinds of click take the same path.
                    clickValue = new WidgetActionInvoker(4, state, onItemClick);
                    $composer.updateRememberedValue(clickValue);
                }

                ResultGridCells.BannerCard(image, title, subtitle, backgroundColor, (kotlin.jvm.functions.Function0) clickValue, bannerModifier, $composer, 0);
                $composer.endReplaceGroup();
            } else if (state instanceof NativeAdvertisementGridItemState) {
                $composer.startReplaceGroup(1760903654);
                NativeAdvertisementGridItemState nativeAd = (NativeAdvertisementGridItemState) state;
                int shifted = $dirty >> 3;
                // Keeps state's bits and adds instance bit 8; shifting by 3 moves onItemClick (7
                // to 9) to 4 to 6 and modifier (10 to 12) to 7 to 9, the next two slots, and
                // highlightId's bits drop out because it is not passed on.
                ResultGridCells.NativeAdCell(nativeAd, onItemClick, modifier, $composer, 8 | $dirty & 0xe | shifted & 0x70 | shifted & 0x380);
                $composer.endReplaceGroup();
            } else {
                // State of any other type ends in NoWhenBranchMatchedException, so a new item type
                // needs its own branch here.
                if (!(state instanceof MarketingBannerImageGridItemState)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }

                $composer.startReplaceGroup(1761164953);
                MarketingImageConfig image = ((MarketingBannerImageGridItemState) state).getImage();
                int stateBits = $dirty & 0xe;
                int stateChanged = stateBits != 4 && (($dirty & 8) == 0 || !$composer.changedInstance(state)) ? 0 : 1;
                int callbackBits = $dirty & 0x380;
                int invalidClick = (callbackBits == 256 ? 1 : 0) | stateChanged;
                Object clickValue = $composer.rememberedValue();
                if (invalidClick != 0 || clickValue == empty) {
                    // Built like the banner branch, with kind 5 serving both the click and the
                    // accessibility click action.
                    clickValue = new WidgetActionInvoker(5, state, onItemClick);
                    $composer.updateRememberedValue(clickValue);
                }

                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) clickValue;
                ((SyrodorSpacing) $composer.consume(ThemeDefaults.labelStyle)).getClass();
                Modifier padded = PaddingModifiers.padding(modifier, 8.0F);
                int callbackChanged = callbackBits == 256 ? 1 : 0;
                int invalidSemantics = (stateBits != 4 && (($dirty & 8) == 0 || !$composer.changedInstance(state)) ? 0 : 1) | callbackChanged;
                Object semanticsValue = $composer.rememberedValue();
                if (invalidSemantics != 0 || semanticsValue == empty) {
                    semanticsValue = (Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, kotlin.Unit>) receiver -> {
                        androidx.compose.ui.semantics.SemanticsPropertiesKt.onClick(receiver, null, () -> {
                            new WidgetActionInvoker(5, state, onItemClick).invoke();
                            return true;
                        });
                        return kotlin.Unit.INSTANCE;
                    };
                    $composer.updateRememberedValue(semanticsValue);
                }

                ResultGridCells.MarketingImageBanner(image, onClick, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(padded, false, (Function1) semanticsValue), $composer, 0);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                Item(state, highlightId, onItemClick, modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }

    }

    /**
     * Lays out one row; every cell gets at least spec.minItemWidth and an equal weight, and the row
     * is as tall as its tallest cell.
     */
    public static final void Row(ResultRowsState spec, List state, int currentColumns, Function1 onItemClick, Modifier modifier, Composer composer, int $changed) {
        Composer $composer = composer;
        $composer.startRestartGroup(687983767);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(spec) : $composer.changedInstance(spec)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }

        if (($changed & 0x30) == 0) {
            // state here is the row's list of items; bit 0x40 set asks for an instance comparison
            // of it.
            $dirty |= (($changed & 0x40) == 0 ? $composer.changed(state) : $composer.changedInstance(state)) ? 32 : 16;
        }

        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(currentColumns) ? 256 : 128;
        }

        // onItemClick takes bits 10 to 12; bits 13 and 14 are set here regardless of the caller,
        // so the skip test below, 2 | 16 | 128 | 1024 | 8192 = 9362, never waits on modifier.
        int $dirty1 = (($changed & 0xc00) == 0 ? $dirty | ($composer.changedInstance(onItemClick) ? 2048 : 1024) : $dirty) | 0x6000;
        Modifier currentModifier;
        if ((($dirty1 & 0x2493) != 9362 || !$composer.getSkipping())) {
            IntrinsicSize size = IntrinsicSize.Max;
            Modifier companion = Modifier.Companion;
            Modifier rowModifier = androidx.compose.foundation.layout.IntrinsicKt.height(companion, size);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), $composer, 0);
            int keyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }

            if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), measurePolicy)) {
                $composer.updateRememberedValue(measurePolicy);
                $composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            }
            if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), localMap)) {
                $composer.updateRememberedValue(localMap);
                $composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            }
            if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                $composer.updateRememberedValue(keyHash);
                $composer.apply(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), materialized)) {
                $composer.updateRememberedValue(materialized);
                $composer.apply(materialized, ComposeUiNode.Companion.getSetModifier());
            }
            // One modifier instance is shared by every cell of the row.
            Modifier cellModifier = SizeModifiers.widthIn(companion, spec.getMinItemWidth(), Float.NaN).then(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true));
            $composer.startReplaceGroup(1451495618);
            // Columns without an item in this row are filled with empty cells.
            for (int column = 0; column < currentColumns; column++) {
                // getOrNull returns null past the end of the chunk; with two columns, column 1 of
                // the chunk [e] gives null and so an empty cell.
                Identifiable item = (Identifiable) kotlin.collections.CollectionsKt.getOrNull(state, column);
                if (item != null) {
                    // The two branch keys keep an item cell and an empty cell from sharing
                    // remembered state when a slot switches between them.
                    $composer.startReplaceGroup(2047053745);
                    // Passes spec's id as highlightId and moves onItemClick's bits from 10 to 12
                    // down to 7 to 9, Item's onItemClick slot; Item compares the item and the
                    // modifier itself.
                    Item(item, spec.getId(), onItemClick, cellModifier, $composer, $dirty1 >> 3 & 0x380);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(2047298242);
                    ResultGridCells.EmptyGridCell(cellModifier, $composer, 0);
                    $composer.endReplaceGroup();
                }
            }

            $composer.endReplaceGroup();
            $composer.endNode();
            currentModifier = companion;
        } else {
            $composer.skipToGroupEnd();
            currentModifier = modifier;
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // ComposeContentInvoker is given the arguments and $changed so recomposition can rerun
            // this row.
            scope.updateScope(new ComposeContentInvoker(spec, state, currentColumns, onItemClick, currentModifier, $changed));
        }

    }

    // Largest column count from the options that fits into the available width; 2 when none fits.
    public static final int pickColumnCount(int spanSize, List columnOptions, int availableWidth) {
        // Throws NullPointerException when columnOptions is null.
        columnOptions.getClass();
        // A zero span would divide by zero below, so 2 is returned at once.
        if (spanSize == 0) {
            return 2;
        }

        // Integer division: a 411 wide window with a span of 160 allows 2 items.
        int maxItems = availableWidth / spanSize;
        List sorted = kotlin.collections.CollectionsKt.sorted(columnOptions);
        // Starts after the last element of the ascending copy and walks down, stopping at the
        // first option no larger than maxItems; with [2, 4] and maxItems 3 it passes over 4 and
        // returns 2.
        ListIterator iterator = sorted.listIterator(sorted.size());
        Object candidate;
        do {
            if (!iterator.hasPrevious()) {
                // Reached when no option fits, for example maxItems 1, or when the list is empty.
                candidate = null;
                break;
            }

            candidate = iterator.previous();
        } while (((Number) candidate).intValue() > maxItems);

        // The elements must be Integers; other types fail the casts.
        Integer count = (Integer) candidate;
        if (count != null) {
            return count;
        }

        return 2;
    }
}
