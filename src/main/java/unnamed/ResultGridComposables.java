package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;

import at.syrodor.designsystem.color.BackgroundColorType;

import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.functions.Function1;

/**
 * Grid composables for search results: a column of rows, a row of placeholder boxes, and one cell
 * per item.
 */
public abstract class ResultGridComposables {
    public static final List columnOptions;

    static {
        // Column counts offered to the loading placeholders; pickColumnCount takes the largest
        // that fits.
        Integer[] elements = new Integer[]{2, 4};
        columnOptions = com.uber.rxdogtag.r.N(elements);
    }

    /**
     * Lays out spec.items as a column of rows, each row holding as many cells as the chosen column
     * count.
     */
    public static final void RowGrid(ResultRowsState spec, Function1 onItemClick, Modifier modifier, Composer composer, int $changed) {
        List columnCounts = spec.columnCounts;
        int itemWidth = spec.itemWidth;
        onItemClick.getClass();
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.c0(1321560391);
        int $dirty;
        // Each parameter owns a bit group in $changed; when the caller marks it unknown, its
        // stability is checked here so the body can be skipped.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.f(spec) : $composer.h(spec)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }

        if (($changed & 0x30) == 0) {
            $dirty |= $composer.h(onItemClick) ? 32 : 16;
        }

        int $dirty1 = ($changed & 0x180) == 0 ? $dirty | ($composer.f(modifier) ? 256 : 128) : $dirty;

        // Skips the whole body when no parameter changed and the composer allows skipping; the
        // restart lambda below still gets registered.
        if ($composer.R($dirty1 & 1, ($dirty1 & 0x93) != 146)) {
            int availableWidth = (int) PackedSizes.width(((LazyTimeOffsetProvider) (WindowInfoSource) $composer.j(AndroidComposeLocals_androidKt.localWindowInfo)).getHorizontal());
            // The column count is cached and only recomputed when the item width, the options or
            // the window width changes, so rotation or resizing rechunks the grid.
            boolean invalid = $composer.d(itemWidth) | $composer.f(columnCounts) | $composer.d(availableWidth);
            Object columnsValue = $composer.M();
            SlotMarker empty = ComposerEmpty.EMPTY;
            if (invalid || columnsValue == empty) {
                // With itemWidth 180, options [2, 4] and a width of 400, 400 / 180 = 2, so 2
                // columns are used.
                columnsValue = pickColumnCount(itemWidth, columnCounts, availableWidth);
                $composer.k0(columnsValue);
            }

            int columns = ((Number) columnsValue).intValue();
            boolean columnsChanged = $composer.d(columns);
            int specBits = $dirty1 & 0xe;
            // Rows are rechunked when the column count changes or when spec itself changed,
            // because chunking depends on both.
            boolean invalidRows = columnsChanged | (specBits == 4 || ($dirty1 & 8) != 0 && $composer.f(spec));
            Object rowsValue = $composer.M();
            if (invalidRows || rowsValue == empty) {
                // Splits items into rows of `columns` items each; the last row may be shorter and
                // is padded with empty cells by Row.
                rowsValue = kotlin.collections.u.E0(spec.items, columns);
                $composer.k0(rowsValue);
            }

            Iterable rows = (List) rowsValue;
            ProvidableLocal spacingLocal = ThemeLocals.localSpacing;
            ((SyrodorSpacing) $composer.j(spacingLocal)).getClass();
            Modifier topPadded = PaddingModifiers.paddingSides(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            ((SyrodorSpacing) $composer.j(spacingLocal)).getClass();
            Modifier columnModifier = PaddingModifiers.paddingSymmetric(topPadded, 8.0F, 0.0F, 2);
            ((SyrodorSpacing) $composer.j(spacingLocal)).getClass();
            ColumnMeasurePolicy measurePolicy = ColumnLayoutFactory.columnMeasurePolicy(new SpacedArrangement(8.0F, true, new ArrangementAlignment(4)), Alignments.horizontalStart, $composer, 0);
            int keyHash = Long.hashCode($composer.U);
            CompositionContext localMap = $composer.l();
            Modifier materialized = ImageAssets_androidKt.materializeModifier($composer, columnModifier);
            ComposerConstants.nodeCompanion.getClass();
            $composer.e0();
            // A new layout node is created on first composition; afterwards the existing node is
            // reused.
            if ($composer.T) {
                $composer.k(androidx.compose.ui.node.b.S);
            } else {
                $composer.n0();
            }

            // These setters must run after the node exists and before children are emitted,
            // because they configure the node the children attach to.
            ComposeLambdaFactory.set($composer, measurePolicy, ComposerSetters.setMeasurePolicy);
            ComposeLambdaFactory.set($composer, localMap, ComposerSetters.setLocalMap);
            ComposeLambdaFactory.set($composer, keyHash, ComposerSetters.setKeyHash);
            ComposeLambdaFactory.updateKeyHash($composer);
            ComposeLambdaFactory.set($composer, materialized, ComposerSetters.setModifier);
            $composer.a0(635199644);
            for (List row : (Iterable<List>) rows) {
                // Row receives its own copy of the spec bits and the shifted callback bits, so it
                // can skip unchanged rows.
                Row(spec, row, columns, onItemClick, null, $composer, specBits | $dirty1 << 6 & 0x1c00);
            }

            $composer.q(false);
            $composer.q(true);
        } else {
            $composer.U();
        }

        Recomposer scope = $composer.s();
        if (scope != null) {
            // Registers a restart lambda that recomposes this function alone with the same
            // arguments.
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (restartComposer, ignored) -> {
                RowGrid(spec, onItemClick, modifier, (Composer) restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }

    }

    /**
     * Shows one row of placeholder boxes sized like a grid row, using a fixed minimum width of
     * 160.
     */
    public static final void Placeholders(Modifier modifier, Composer composer, int $changed, int $default) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.c0(-861460269);
        int modifierDefaulted = $default & 1;
        int $dirty;
        Modifier currentModifier;
        // A defaulted modifier is treated as static: its bits are forced to "same" and it is
        // replaced by Modifier below.
        if (modifierDefaulted != 0) {
            $dirty = $changed | 6;
            currentModifier = modifier;
        } else if (($changed & 6) == 0) {
            currentModifier = modifier;
            $dirty = ($composer.f(modifier) ? 4 : 2) | $changed;
        } else {
            currentModifier = modifier;
            $dirty = $changed;
        }

        if ($composer.R($dirty & 1, ($dirty & 3) != 2)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (modifierDefaulted != 0) {
                currentModifier = companion;
            }

            int availableWidth = (int) PackedSizes.width(((LazyTimeOffsetProvider) (WindowInfoSource) $composer.j(AndroidComposeLocals_androidKt.localWindowInfo)).getHorizontal());
            List options = columnOptions;
            boolean invalid = $composer.f(options) | $composer.d(availableWidth);
            Object columnsValue = $composer.M();
            if (invalid || columnsValue == ComposerEmpty.EMPTY) {
                // 160 is the same minimum width given to each placeholder box, so the count
                // matches how many boxes fit.
                columnsValue = pickColumnCount(160, options, availableWidth);
                $composer.k0(columnsValue);
            }

            int columns = ((Number) columnsValue).intValue();
            ProvidableLocal spacingLocal = ThemeLocals.localSpacing;
            ((SyrodorSpacing) $composer.j(spacingLocal)).getClass();
            Modifier horizontalPadded = PaddingModifiers.paddingSymmetric(currentModifier, 8.0F, 0.0F, 2);
            ((SyrodorSpacing) $composer.j(spacingLocal)).getClass();
            Modifier rowModifier = PaddingModifiers.paddingSides(horizontalPadded, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            MeasurePolicyNode measurePolicy = BoxLayoutFactory.rowMeasurePolicy(HorizontalArrangements.start, Alignments.verticalTop, $composer, 0);
            int keyHash = Long.hashCode($composer.U);
            CompositionContext localMap = $composer.l();
            Modifier materialized = ImageAssets_androidKt.materializeModifier($composer, rowModifier);
            ComposerConstants.nodeCompanion.getClass();
            $composer.e0();
            if ($composer.T) {
                $composer.k(androidx.compose.ui.node.b.S);
            } else {
                $composer.n0();
            }

            ComposeLambdaFactory.set($composer, measurePolicy, ComposerSetters.setMeasurePolicy);
            ComposeLambdaFactory.set($composer, localMap, ComposerSetters.setLocalMap);
            ComposeLambdaFactory.set($composer, keyHash, ComposerSetters.setKeyHash);
            ComposeLambdaFactory.updateKeyHash($composer);
            ComposeLambdaFactory.set($composer, materialized, ComposerSetters.setModifier);
            $composer.a0(-410769518);
            for (int index = 0; index < columns; index++) {
                // Each box gets at least 160 wide and an equal weight, so together the boxes fill
                // the row.
                HandlerRegistry.PlaceholderBox(SizeModifiers.widthIn(companion, 160.0F, 0.0F, 2).E(new WeightElement(1.0F, true)), $composer, 0);
            }

            $composer.q(false);
            $composer.q(true);
        } else {
            $composer.U();
        }

        Recomposer scope = $composer.s();
        if (scope != null) {
            final var restartModifier = currentModifier;
            final int restartChanged = $changed;
            final int restartDefaults1 = $default;
            scope.d = (kotlin.jvm.functions.Function2<Object, Integer, kotlin.Unit>) (recomposer, forced) -> {
                Placeholders(restartModifier, (Composer) recomposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(restartChanged | 1), restartDefaults1);
                return kotlin.Unit.INSTANCE;
            };
        }

    }

    /**
     * Renders one grid cell and chooses the composable by the runtime type of state; any other
     * type throws.
     */
    public static final void Item(Identifiable state, String highlightId, Function1 onItemClick, Modifier modifier, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.c0(1868645860);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.f(state) : $composer.h(state)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }

        if (($changed & 0x30) == 0) {
            $dirty |= $composer.f(highlightId) ? 32 : 16;
        }

        if (($changed & 0x180) == 0) {
            $dirty |= $composer.h(onItemClick) ? 256 : 128;
        }

        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.f(modifier) ? 2048 : 1024;
        }

        // 0x493 masks the "unchanged" bit of all four parameters; the body is skipped only when
        // none of them changed.
        if ($composer.R($dirty & 1, ($dirty & 0x493) != 1170)) {
            boolean isAd = state instanceof GridAdItemState;
            SlotMarker empty = ComposerEmpty.EMPTY;
            if (isAd) {
                $composer.a0(1757984198);
                GridAdItemState adState = (GridAdItemState) state;
                String title = adState.title;
                ClickAction clickAction = adState.clickAction;
                String subtitle = adState.subtitle;
                String price = adState.price;
                boolean highlighted = adState.highlighted;
                ListColor favoriteColor = ColorMapper.toFavoritesState(adState.favoriteState);
                AdImageGalleryState gallery = adState.gallery;
                List images = gallery.images;
                List badges = gallery.badges;
                String location = adState.location;
                String date = adState.date;
                BackgroundColorType backgroundColor = adState.backgroundColor;
                ImageOverlay overlay = gallery.overlay;
                int stateBits = $dirty & 0xe;
                // State counts as changed when its bits say so or, for an unstable value, when the
                // instance differs.
                int stateChanged = stateBits != 4 && (($dirty & 8) == 0 || !$composer.h(state)) ? 0 : 1;
                int callbackBits = $dirty & 0x380;
                // Callbacks capture state and onItemClick, so each is rebuilt only when one of
                // those changes and otherwise stays stable.
                int invalidClick = stateChanged | (callbackBits == 256 ? 1 : 0);
                Object clickValue = $composer.M();
                if (invalidClick != 0 || clickValue == empty) {
                    clickValue = new GridItemCallback(0, state, onItemClick);
                    $composer.k0(clickValue);
                }

                kotlin.jvm.functions.a onClick = (kotlin.jvm.functions.a) clickValue;
                int invalidFavorite = (callbackBits == 256 ? 1 : 0) | (stateBits != 4 && (($dirty & 8) == 0 || !$composer.h(state)) ? 0 : 1);
                Object favoriteValue = $composer.M();
                if (invalidFavorite != 0 || favoriteValue == empty) {
                    favoriteValue = new GridItemCallback(1, state, onItemClick);
                    $composer.k0(favoriteValue);
                }

                kotlin.jvm.functions.a onToggleFavorite = (kotlin.jvm.functions.a) favoriteValue;
                int invalidSecondary = (stateBits != 4 && (($dirty & 8) == 0 || !$composer.h(state)) ? 0 : 1) | (callbackBits == 256 ? 1 : 0);
                Object secondaryValue = $composer.M();
                if (invalidSecondary != 0 || secondaryValue == empty) {
                    secondaryValue = new GridItemCallback(2, state, onItemClick);
                    $composer.k0(secondaryValue);
                }

                kotlin.jvm.functions.a onSecondaryAction = (kotlin.jvm.functions.a) secondaryValue;
                int callbackChanged = callbackBits == 256 ? 1 : 0;
                int invalidShown = (stateBits != 4 && (($dirty & 8) == 0 || !$composer.h(state)) ? 0 : 1) | callbackChanged;
                Object shownValue = $composer.M();
                if (invalidShown != 0 || shownValue == empty) {
                    shownValue = new GridItemCallback(onItemClick, state);
                    $composer.k0(shownValue);
                }

                kotlin.jvm.functions.a onItemShown = (kotlin.jvm.functions.a) shownValue;
                // The image callback also captures highlightId, so a highlightId change rebuilds
                // it too.
                int invalidImage = (callbackBits == 256 ? 1 : 0) | (($dirty & 0x70) == 32 ? 1 : 0)
                        | (stateBits != 4 && (($dirty & 8) == 0 || !$composer.h(state)) ? 0 : 1);
                Object imageValue = $composer.M();
                if (invalidImage != 0 || imageValue == empty) {
                    imageValue = (kotlin.jvm.functions.Function1<Object, Object>) pageIndex -> {
                        onItemClick.invoke(new WidgetUiAction.AdRowAction.GridAdImageSwipe(highlightId, ((GridAdItemImpl) state).getImages(), (Integer) pageIndex));
                        return kotlin.Unit.INSTANCE;
                    };
                    $composer.k0(imageValue);
                }

                AdGridItemKt.AdGridItem(title, clickAction, subtitle, price, highlighted, favoriteColor, onClick, images, badges, location, date, backgroundColor, overlay, onToggleFavorite, onSecondaryAction, onItemShown, (Function1) imageValue, modifier, $composer, 0,
                        $dirty << 12 & 0x1c00000);
                $composer.q(false);
            } else if (state instanceof BannerItem) {
                $composer.a0(1760021208);
                BannerItem banner = (BannerItem) state;
                MarketingImageConfig image = banner.image;
                TextConfig title = banner.title;
                TextConfig subtitle = banner.subtitle;
                BackgroundColorType backgroundColor = banner.backgroundColor;
                ((SyrodorSpacing) $composer.j(ThemeLocals.localSpacing)).getClass();
                Modifier padded = PaddingModifiers.paddingAll(modifier, 8.0F);
                int callbackBits = $dirty & 0x380;
                int callbackChanged = callbackBits == 256 ? 1 : 0;
                int stateBits = $dirty & 0xe;
                int invalidSemantics = (stateBits != 4 && (($dirty & 8) == 0 || !$composer.h(state)) ? 0 : 1) | callbackChanged;
                Object semanticsValue = $composer.M();
                if (invalidSemantics != 0 || semanticsValue == empty) {
                    semanticsValue = new GridItemSemantics(0, state, onItemClick);
                    $composer.k0(semanticsValue);
                }

                // The semantics block captures the same state and callback, so it is rebuilt under
                // the same condition as the click handler.
                Modifier bannerModifier = ModifierFactory.semanticsModifier(padded, (Function1) semanticsValue, 7);
                int invalidClick = (stateBits != 4 && (($dirty & 8) == 0 || !$composer.h(state)) ? 0 : 1) | (callbackBits == 256 ? 1 : 0);
                Object clickValue = $composer.M();
                if (invalidClick != 0 || clickValue == empty) {
                    clickValue = new GridItemCallback(4, state, onItemClick);
                    $composer.k0(clickValue);
                }

                ComposableLambdas.BannerCard(image, title, subtitle, backgroundColor, (kotlin.jvm.functions.a) clickValue, bannerModifier, $composer, 0);
                $composer.q(false);
            } else if (state instanceof NativeAdvertisementGridItemState) {
                $composer.a0(1760903654);
                NativeAdvertisementGridItemState nativeAd = (NativeAdvertisementGridItemState) state;
                int shifted = $dirty >> 3;
                // Shifts the callback and modifier bits down to NativeAdCell's parameter
                // positions; the 8 marks state as checked by instance.
                NativeAdCellKt.NativeAdCell(nativeAd, onItemClick, modifier, $composer, 8 | $dirty & 0xe | shifted & 0x70 | shifted & 0x380);
                $composer.q(false);
            } else {
                if (!(state instanceof MarketingBannerImageGridItemState)) {
                    // Reaching this point means the item type has no renderer, which is a
                    // composition error.
                    throw ComposeErrors.noWhenBranch($composer, 472350762, false);
                }

                $composer.a0(1761164953);
                MarketingImageConfig image = ((MarketingBannerImageGridItemState) state).image;
                int stateBits = $dirty & 0xe;
                int stateChanged = stateBits != 4 && (($dirty & 8) == 0 || !$composer.h(state)) ? 0 : 1;
                int callbackBits = $dirty & 0x380;
                int invalidClick = (callbackBits == 256 ? 1 : 0) | stateChanged;
                Object clickValue = $composer.M();
                if (invalidClick != 0 || clickValue == empty) {
                    clickValue = new GridItemCallback(5, state, onItemClick);
                    $composer.k0(clickValue);
                }

                kotlin.jvm.functions.a onClick = (kotlin.jvm.functions.a) clickValue;
                ((SyrodorSpacing) $composer.j(ThemeLocals.localSpacing)).getClass();
                Modifier padded = PaddingModifiers.paddingAll(modifier, 8.0F);
                int callbackChanged = callbackBits == 256 ? 1 : 0;
                int invalidSemantics = (stateBits != 4 && (($dirty & 8) == 0 || !$composer.h(state)) ? 0 : 1) | callbackChanged;
                Object semanticsValue = $composer.M();
                if (invalidSemantics != 0 || semanticsValue == empty) {
                    semanticsValue = new GridItemSemantics(1, state, onItemClick);
                    $composer.k0(semanticsValue);
                }

                KSerializerHelper.MarketingImageBanner(image, onClick, ModifierFactory.semanticsModifier(padded, (Function1) semanticsValue, 7), $composer, 0);
                $composer.q(false);
            }
        } else {
            $composer.U();
        }

        Recomposer scope = $composer.s();
        if (scope != null) {
            scope.d = new ItemRestartLambda(state, highlightId, onItemClick, modifier, $changed);
        }

    }

    /**
     * Lays out one row; every cell gets at least spec.itemWidth and an equal weight, and the row
     * is as tall as its tallest cell.
     */
    public static final void Row(ResultRowsState spec, List state, int currentColumns, Function1 onItemClick, Modifier modifier, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.c0(687983767);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.f(spec) : $composer.h(spec)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }

        if (($changed & 0x30) == 0) {
            $dirty |= (($changed & 0x40) == 0 ? $composer.f(state) : $composer.h(state)) ? 32 : 16;
        }

        if (($changed & 0x180) == 0) {
            $dirty |= $composer.d(currentColumns) ? 256 : 128;
        }

        // 0x6000 marks the modifier as unchanged; this body always uses Modifier and never the
        // parameter.
        int $dirty1 = (($changed & 0xc00) == 0 ? $dirty | ($composer.h(onItemClick) ? 2048 : 1024) : $dirty) | 0x6000;
        Modifier currentModifier;
        if ($composer.R($dirty1 & 1, ($dirty1 & 0x2493) != 9362)) {
            IntrinsicSize size = IntrinsicSize.Max;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Max intrinsic height makes all cells in the row as tall as the tallest one.
            Modifier rowModifier = SemanticsModifierCore.intrinsicHeight(companion, size);
            MeasurePolicyNode measurePolicy = BoxLayoutFactory.rowMeasurePolicy(HorizontalArrangements.start, Alignments.verticalTop, $composer, 0);
            int keyHash = Long.hashCode($composer.U);
            CompositionContext localMap = $composer.l();
            Modifier materialized = ImageAssets_androidKt.materializeModifier($composer, rowModifier);
            ComposerConstants.nodeCompanion.getClass();
            $composer.e0();
            if ($composer.T) {
                $composer.k(androidx.compose.ui.node.b.S);
            } else {
                $composer.n0();
            }

            ComposeLambdaFactory.set($composer, measurePolicy, ComposerSetters.setMeasurePolicy);
            ComposeLambdaFactory.set($composer, localMap, ComposerSetters.setLocalMap);
            ComposeLambdaFactory.set($composer, keyHash, ComposerSetters.setKeyHash);
            ComposeLambdaFactory.updateKeyHash($composer);
            ComposeLambdaFactory.set($composer, materialized, ComposerSetters.setModifier);
            Modifier cellModifier = SizeModifiers.widthIn(companion, spec.itemWidth, 0.0F, 2).E(new WeightElement(1.0F, true));
            $composer.a0(1451495618);
            // Columns without an item in this row are filled with empty cells.
            for (int column = 0; column < currentColumns; column++) {
                // Returns null past the end of a short last row, which yields an empty cell below.
                Identifiable item = (Identifiable) kotlin.collections.u.P0(column, state);
                if (item != null) {
                    $composer.a0(2047053745);
                    // Passes the callback bits down into Item's callback slot so Item can skip
                    // when nothing changed.
                    Item(item, spec.highlightId, onItemClick, cellModifier, $composer, $dirty1 >> 3 & 0x380);
                    $composer.q(false);
                } else {
                    $composer.a0(2047298242);
                    EmptyGridCellKt.EmptyGridCell(cellModifier, $composer, 0);
                    $composer.q(false);
                }
            }

            $composer.q(false);
            $composer.q(true);
            // The restart lambda then recomposes with Modifier, matching what was used.
            currentModifier = companion;
        } else {
            $composer.U();
            currentModifier = modifier;
        }

        Recomposer scope = $composer.s();
        if (scope != null) {
            scope.d = new ComposeContentInvoker(spec, state, currentColumns, onItemClick, currentModifier, $changed);
        }

    }

    // Largest column count from the options that fits into the available width; 2 when none fits.
    public static final int pickColumnCount(int spanSize, List columnOptions, int availableWidth) {
        columnOptions.getClass();
        // A zero span would divide by zero, so it falls back to 2.
        if (spanSize == 0) {
            return 2;
        }

        // For example, a width of 500 with a span of 160 gives 3; from the sorted options [2, 4],
        // 2 is chosen.
        int maxItems = availableWidth / spanSize;
        List sorted = kotlin.collections.u.l1(columnOptions);
        // Walks the sorted options backwards, so the first one that fits is the largest.
        ListIterator iterator = sorted.listIterator(sorted.size());
        Object candidate;
        do {
            if (!iterator.hasPrevious()) {
                candidate = null;
                break;
            }

            candidate = iterator.previous();
        } while (((Number) candidate).intValue() > maxItems);

        Integer count = (Integer) candidate;
        if (count != null) {
            return count;
        }

        return 2;
    }
}
