/*
 * Lazy-list item content that draws one filter row of a filter overview. It picks the item at the
 * given index from items and chooses a composable by the item's runtime state type. The handlers
 * it remembers turn user input into view-model actions passed to onItemClick. A shape based on the
 * row's position and a divider after every row but the last come from the holder's filter list.
 * Each type gets its own replace group. Remembered handlers are rebuilt only when the callback or
 * the item instance changes, so the order of remember calls inside a branch must stay fixed.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import at.syrodor.designsystem.color.ColorType;

import java.util.ArrayList;

public final class ListItemRenderer2 implements kotlin.jvm.functions.Function4 {
    /**
     * items supplies the state drawn at each index. The holder's filter list sets the count used
     * for the shape and the divider. selectedIndex is the row that gets extra bottom padding.
     * onItemClick receives every action the row can emit.
     */
    public final ArrayList items; public final FilterGroupState holder; public final int selectedIndex; public final kotlin.jvm.functions.Function1 onItemClick;
    public ListItemRenderer2(ArrayList arrayList, FilterGroupState filterGroupState, int selectedIndex, kotlin.jvm.functions.Function1 lambda) { this.items = arrayList; this.holder = filterGroupState; this.selectedIndex = selectedIndex; this.onItemClick = lambda; }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope boxScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changedFlags = ((Number) obj4).intValue();
        // The filter list is read again on every call. Only its size is used, for the row shape
        // and for the last-row test.
        ArrayList filters = this.holder.getFilters();
        // Compose change flags: bits 1-3 for the scope, bits 4-6 for the index
        int dirtyFlags;
        // When the caller left the scope bits at 0, the composer is asked instead. The result is 4
        // if the scope changed and 2 if it is the same.
        if ((changedFlags & 6) == 0) {
            dirtyFlags = (composer.changed(boxScope) ? 4 : 2) | changedFlags;
        } else {
            dirtyFlags = changedFlags;
        }
        // The same check for the index sets 32 if the index changed and 16 if it is the same.
        if ((changedFlags & 48) == 0) {
            dirtyFlags |= composer.changed(index) ? 32 : 16;
        }
        // Skipping is possible only when the masked bits equal 146, meaning bits 2, 16 and 128 are
        // set and bit 1 is clear. With caller flags 0 and nothing changed, dirtyFlags is 18, and
        // 18 & 147 = 18 is not 146, so the row is drawn.
        boolean shouldRender = (dirtyFlags & 147) != 146;
        int forceBit = dirtyFlags & 1;
        Composer composerImpl = composer;
        // The body runs when something may have changed or the composer is not skipping. Otherwise
        // the earlier output is kept.
        if ((shouldRender || !composerImpl.getSkipping())) {
            // The index must be valid for items, or get throws IndexOutOfBoundsException.
            IdentifiableParcelable identifiableParcelable = (IdentifiableParcelable) this.items.get(index);
            // Outer group for the whole row, closed after the divider logic.
            composerImpl.startReplaceGroup(2061408773);
            // The shape depends on where the index falls within the filter count, so rows at the
            // ends of the list can be shaped differently from those in the middle.
            androidx.compose.ui.graphics.Shape itemShape = FilterSection.itemShape(index, filters.size(), composerImpl, 0);
            float bottomPadding;
            // Only the selected row gets 16 bottom padding. For example, selectedIndex 2 at index
            // 2 gives PaddingValues(0, 0, 0, 16), and every other index gets all zeros. Both paths
            // open their own group so the slot layout matches either way.
            if (index == this.selectedIndex) {
                composerImpl.startReplaceGroup(1036325730);
                ((SyrodorSpacing) composerImpl.consume(ThemeDefaults.labelStyle)).getClass();
                composerImpl.endReplaceGroup();
                bottomPadding = 16.0f;
            } else {
                composerImpl.startReplaceGroup(1036326019);
                composerImpl.endReplaceGroup();
                bottomPadding = 0.0f;
            }
            // This padding is handed only to the range, engine power and text filter composables.
            // The other branches ignore it.
            androidx.compose.foundation.layout.PaddingValues contentPadding = DebugClickCounter.paddingValues(0.0f, 0.0f, 0.0f, bottomPadding);
            boolean isMultiSelect = identifiableParcelable instanceof MultiSelectFilterState;
            Modifier modifierCompanion = Modifier.Companion;
            // Starts as null for every row. The branches with a reset button fill it from the
            // state or from the fallback string resource.
            String resetLabel = null;
            // Sentinel returned by rememberedValue for a slot that has never been written, so
            // comparing against it detects first composition.
            Object emptySlot = DefaultsHolder2.DEFAULT_VALUE;
            final kotlin.jvm.functions.Function1 lambda = this.onItemClick;
            // The instanceof checks run in order and the first match wins. If one state type
            // extends another, the earlier check handles it.
            if (isMultiSelect) {
                composerImpl.startReplaceGroup(2061427062);
                // The item animates appearance and disappearance with a spring of damping ratio
                // 1.0 and stiffness 400, with no placement animation. Here the clip is applied
                // before animateItem, whereas the later animated branches clip afterwards.
                Modifier itemModifier = boxScope.animateItem(androidx.compose.ui.draw.ClipKt.clip(modifierCompanion, itemShape), androidx.compose.animation.core.AnimationSpecKt.spring(1.0f, 400.0f, null), null, androidx.compose.animation.core.AnimationSpecKt.spring(1.0f, 400.0f, null));
                MultiSelectFilterState multiSelectFilterState = (MultiSelectFilterState) identifiableParcelable;
                String title = multiSelectFilterState.getOverview().getTitle();
                String subtitle = multiSelectFilterState.getOverview().getSelectedOptionsLabel();
                SimpleActionState resetButton = multiSelectFilterState.getOverview().getResetButton();
                // The reset title comes from the state's reset button when one exists. A null
                // button or a null title falls back below.
                if (resetButton != null) {
                    resetLabel = resetButton.getTitle();
                }
                // Falls back to a fixed string resource. Each path has its own small group so the
                // slot layout stays consistent whether the fallback was used or not.
                if (resetLabel == null) {
                    composerImpl.startReplaceGroup(1036342823); resetLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131952517, composerImpl, 0); composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1036341025);
                    composerImpl.endReplaceGroup();
                }
                // The selection counts only when the options label is non-null and non-empty. For
                // example, "" or null gives false, so the overview shows no selection.
                boolean hasSelection = GeneralUtils.isNotNullOrEmpty(multiSelectFilterState.getOverview().getSelectedOptionsLabel());
                // The bitwise | evaluates both change checks every time, since each one advances
                // the composer's slot tracking. A short-circuit || would skip the second check and
                // misalign later slots.
                boolean clickChanged = composerImpl.changed(lambda) | composerImpl.changedInstance(identifiableParcelable);
                // rememberedValue reads the next slot by position, so these blocks must run in the
                // same order on every composition.
                Object clickHandler = composerImpl.rememberedValue();
                if (clickChanged || clickHandler == emptySlot) {
                    // The handler captures this state instance. It is rebuilt when the instance
                    // changes, so clicks send the current state rather than an older one.
                    clickHandler = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { lambda.invoke(new at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel.Action.MultiSelectFilterClick(multiSelectFilterState)); return kotlin.Unit.INSTANCE; };
                    composerImpl.updateRememberedValue(clickHandler);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) clickHandler;
                // A second remembered slot holds the reset handler, which sends the clear action
                // where the first sends the open action.
                boolean resetChanged = composerImpl.changed(lambda) | composerImpl.changedInstance(identifiableParcelable);
                Object resetHandler = composerImpl.rememberedValue();
                if (resetChanged || resetHandler == emptySlot) {
                    resetHandler = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { lambda.invoke(new at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel.Action.ClearMultiSelectFilterClick(multiSelectFilterState)); return kotlin.Unit.INSTANCE; };
                    composerImpl.updateRememberedValue(resetHandler);
                }
                // The overview takes the title, the selection flag, the open and reset handlers,
                // the reset label, the modifier and the selected-options text as subtitle.
                FilterSection.overview(title, hasSelection, onClick, resetLabel, (kotlin.jvm.functions.Function0) resetHandler, itemModifier, subtitle, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (identifiableParcelable instanceof RangeFilterState) {
                composerImpl.startReplaceGroup(2062160615);
                RangeFilterState rangeFilterState = (RangeFilterState) identifiableParcelable;
                Modifier itemModifier = androidx.compose.ui.draw.ClipKt.clip(modifierCompanion, itemShape);
                boolean changeChanged = composerImpl.changed(lambda) | composerImpl.changedInstance(identifiableParcelable);
                Object changeHandler = composerImpl.rememberedValue();
                if (changeChanged || changeHandler == emptySlot) {
                    // The handler sends the filter's id rather than the whole state, with the
                    // changed input casted to RangeInput and the entered text casted to String.
                    changeHandler = (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (input, value) -> { lambda.invoke(new at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel.Action.RangeFilterUpdated(rangeFilterState.getId(), (RangeInput) input, (String) value)); return kotlin.Unit.INSTANCE; };
                    composerImpl.updateRememberedValue(changeHandler);
                }
                FilterSection.rangeFilter(rangeFilterState, (kotlin.jvm.functions.Function2) changeHandler, itemModifier, contentPadding, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (identifiableParcelable instanceof RangeFilterWithToggleState) {
                composerImpl.startReplaceGroup(2062552982);
                RangeFilterWithToggleState rangeFilterWithToggleState = (RangeFilterWithToggleState) identifiableParcelable;
                Modifier itemModifier = androidx.compose.ui.draw.ClipKt.clip(modifierCompanion, itemShape);
                // The first remembered slot of this branch holds the range change handler.
                boolean changeChanged = composerImpl.changed(lambda) | composerImpl.changedInstance(identifiableParcelable);
                Object changeHandler = composerImpl.rememberedValue();
                if (changeChanged || changeHandler == emptySlot) {
                    changeHandler = (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (input, value) -> { lambda.invoke(new at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel.Action.RangeFilterWithToggleUpdated(rangeFilterWithToggleState.getId(), (RangeInput) input, (String) value)); return kotlin.Unit.INSTANCE; };
                    composerImpl.updateRememberedValue(changeHandler);
                }
                kotlin.jvm.functions.Function2 onRangeChange = (kotlin.jvm.functions.Function2) changeHandler;
                // The second remembered slot holds the toggle handler, which sends the state with
                // the new Boolean checked value.
                boolean toggleChanged = composerImpl.changed(lambda) | composerImpl.changedInstance(identifiableParcelable);
                Object toggleHandler = composerImpl.rememberedValue();
                if (toggleChanged || toggleHandler == emptySlot) {
                    toggleHandler = (kotlin.jvm.functions.Function1<Object, kotlin.Unit>) checked -> { lambda.invoke(new at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel.Action.RangeFilterWithToggleSwitch(rangeFilterWithToggleState, (Boolean) checked)); return kotlin.Unit.INSTANCE; };
                    composerImpl.updateRememberedValue(toggleHandler);
                }
                FilterSection.rangeWithToggleFilter(rangeFilterWithToggleState, onRangeChange, (kotlin.jvm.functions.Function1) toggleHandler, itemModifier, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (identifiableParcelable instanceof HierarchicalFilter) {
                composerImpl.startReplaceGroup(2063052733);
                // The hierarchical filter receives the raw callback and a clipped modifier, and
                // builds its own actions.
                FilterSection.hierarchicalFilter((HierarchicalFilter) identifiableParcelable, lambda, androidx.compose.ui.draw.ClipKt.clip(modifierCompanion, itemShape), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (identifiableParcelable instanceof EnginePowerRangeFilterState) {
                composerImpl.startReplaceGroup(2063274786);
                EnginePowerRangeFilterState enginePowerRangeFilterState = (EnginePowerRangeFilterState) identifiableParcelable;
                Modifier itemModifier = androidx.compose.ui.draw.ClipKt.clip(modifierCompanion, itemShape);
                boolean changeChanged = composerImpl.changed(lambda) | composerImpl.changedInstance(identifiableParcelable);
                Object changeHandler = composerImpl.rememberedValue();
                if (changeChanged || changeHandler == emptySlot) {
                    // Same id-based range update as the plain range filter, sent as the engine
                    // power variant.
                    changeHandler = (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (input, value) -> { lambda.invoke(new at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel.Action.EnginePowerRangeFilterUpdated(enginePowerRangeFilterState.getId(), (RangeInput) input, (String) value)); return kotlin.Unit.INSTANCE; };
                    composerImpl.updateRememberedValue(changeHandler);
                }
                kotlin.jvm.functions.Function2 onRangeChange = (kotlin.jvm.functions.Function2) changeHandler;
                boolean unitChanged = composerImpl.changed(lambda) | composerImpl.changedInstance(identifiableParcelable);
                Object unitHandler = composerImpl.rememberedValue();
                if (unitChanged || unitHandler == emptySlot) {
                    // The unit handler takes three values: the chosen EnginePowerUnit plus the
                    // current from and to inputs as strings. All three are sent with the filter
                    // id.
                    unitHandler = (kotlin.jvm.functions.Function3<Object, Object, Object, kotlin.Unit>) (unit, fromInput, toInput) -> { lambda.invoke(new at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel.Action.EnginePowerRangeUnitClick(enginePowerRangeFilterState.getId(), (at.syrodor.convenience.common.EnginePowerUnit) unit, (String) fromInput, (String) toInput)); return kotlin.Unit.INSTANCE; };
                    composerImpl.updateRememberedValue(unitHandler);
                }
                FilterSection.enginePowerRangeFilter(enginePowerRangeFilterState, onRangeChange, (kotlin.jvm.functions.Function3) unitHandler, itemModifier, contentPadding, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (identifiableParcelable instanceof TextFilterState) {
                composerImpl.startReplaceGroup(2063871939);
                TextFilterState textFilterState = (TextFilterState) identifiableParcelable;
                Modifier itemModifier = androidx.compose.ui.draw.ClipKt.clip(modifierCompanion, itemShape);
                boolean textChanged = composerImpl.changed(lambda) | composerImpl.changedInstance(identifiableParcelable);
                Object textHandler = composerImpl.rememberedValue();
                if (textChanged || textHandler == emptySlot) {
                    // Each text change sends the filter id and the new text.
                    textHandler = (kotlin.jvm.functions.Function1<Object, kotlin.Unit>) text -> { lambda.invoke(new at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel.Action.TextFilterUpdated(textFilterState.getId(), (String) text)); return kotlin.Unit.INSTANCE; };
                    composerImpl.updateRememberedValue(textHandler);
                }
                FilterSection.textFilter(textFilterState, (kotlin.jvm.functions.Function1) textHandler, itemModifier, contentPadding, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (identifiableParcelable instanceof SearchConfigFilterState) {
                composerImpl.startReplaceGroup(2064228966);
                // Search config rows show the title and selected options with a click handler
                // only, so there is no reset label and resetLabel stays unused.
                Modifier itemModifier = androidx.compose.ui.draw.ClipKt.clip(modifierCompanion, itemShape);
                SearchConfigFilterState searchConfigFilterState = (SearchConfigFilterState) identifiableParcelable;
                String title = searchConfigFilterState.getOverview().getTitle();
                String selectedOptionsLabel = searchConfigFilterState.getOverview().getSelectedOptionsLabel();
                boolean clickChanged = composerImpl.changed(lambda) | composerImpl.changedInstance(identifiableParcelable);
                Object clickHandler = composerImpl.rememberedValue();
                if (clickChanged || clickHandler == emptySlot) {
                    clickHandler = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { lambda.invoke(new at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel.Action.CategoryFilterClick(searchConfigFilterState)); return kotlin.Unit.INSTANCE; };
                    composerImpl.updateRememberedValue(clickHandler);
                }
                FilterSection.searchConfigRow(itemModifier, title, selectedOptionsLabel, (kotlin.jvm.functions.Function0) clickHandler, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (identifiableParcelable instanceof SearchableMultiSelectFilterState) {
                composerImpl.startReplaceGroup(2064575298);
                // Here animateItem comes first and the clip is applied on top of it.
                Modifier itemModifier = androidx.compose.ui.draw.ClipKt.clip(boxScope.animateItem(modifierCompanion, androidx.compose.animation.core.AnimationSpecKt.spring(1.0f, 400.0f, null), null, androidx.compose.animation.core.AnimationSpecKt.spring(1.0f, 400.0f, null)), itemShape);
                SearchableMultiSelectFilterState searchableMultiSelectFilterState = (SearchableMultiSelectFilterState) identifiableParcelable;
                String title = searchableMultiSelectFilterState.getOverview().getTitle();
                String selectedOptionsLabel = searchableMultiSelectFilterState.getOverview().getSelectedOptionsLabel();
                SimpleActionState resetButton = searchableMultiSelectFilterState.getOverview().getResetButton();
                if (resetButton != null) {
                    resetLabel = resetButton.getTitle();
                }
                if (resetLabel == null) {
                    composerImpl.startReplaceGroup(1036444679); resetLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131952517, composerImpl, 0); composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1036442881);
                    composerImpl.endReplaceGroup();
                }
                boolean hasSelection = GeneralUtils.isNotNullOrEmpty(searchableMultiSelectFilterState.getOverview().getSelectedOptionsLabel());
                boolean clickChanged = composerImpl.changed(lambda) | composerImpl.changedInstance(identifiableParcelable);
                Object clickHandler = composerImpl.rememberedValue();
                if (clickChanged || clickHandler == emptySlot) {
                    clickHandler = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { lambda.invoke(new at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel.Action.SearchableMultiSelectFilterClick(searchableMultiSelectFilterState)); return kotlin.Unit.INSTANCE; };
                    composerImpl.updateRememberedValue(clickHandler);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) clickHandler;
                boolean resetChanged = composerImpl.changed(lambda) | composerImpl.changedInstance(identifiableParcelable);
                Object resetHandler = composerImpl.rememberedValue();
                if (resetChanged || resetHandler == emptySlot) {
                    resetHandler = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { lambda.invoke(new at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel.Action.ClearSearchableMultiSelectFilterClick(searchableMultiSelectFilterState)); return kotlin.Unit.INSTANCE; };
                    composerImpl.updateRememberedValue(resetHandler);
                }
                FilterSection.overview(title, hasSelection, onClick, resetLabel, (kotlin.jvm.functions.Function0) resetHandler, itemModifier, selectedOptionsLabel, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (identifiableParcelable instanceof SegmentedFilterState) {
                composerImpl.startReplaceGroup(2065328660);
                Modifier itemModifier = androidx.compose.ui.draw.ClipKt.clip(boxScope.animateItem(modifierCompanion, androidx.compose.animation.core.AnimationSpecKt.spring(1.0f, 400.0f, null), null, androidx.compose.animation.core.AnimationSpecKt.spring(1.0f, 400.0f, null)), itemShape);
                // Segmented rows receive the raw callback and build their own actions.
                FilterSection.segmentedFilter((SegmentedFilterState) identifiableParcelable, lambda, itemModifier, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (identifiableParcelable instanceof SegmentedMultiSelectFilterState) {
                composerImpl.startReplaceGroup(2065629732);
                Modifier itemModifier = androidx.compose.ui.draw.ClipKt.clip(boxScope.animateItem(modifierCompanion, androidx.compose.animation.core.AnimationSpecKt.spring(1.0f, 400.0f, null), null, androidx.compose.animation.core.AnimationSpecKt.spring(1.0f, 400.0f, null)), itemShape);
                SegmentedMultiSelectFilterState segmentedMultiSelectFilter = (SegmentedMultiSelectFilterState) identifiableParcelable;
                String title = segmentedMultiSelectFilter.getOverview().getTitle();
                String selectedOptionsLabel = segmentedMultiSelectFilter.getOverview().getSelectedOptionsLabel();
                SimpleActionState resetButton = segmentedMultiSelectFilter.getOverview().getResetButton();
                if (resetButton != null) {
                    resetLabel = resetButton.getTitle();
                }
                if (resetLabel == null) {
                    composerImpl.startReplaceGroup(1036478663); resetLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131952517, composerImpl, 0); composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1036476865);
                    composerImpl.endReplaceGroup();
                }
                boolean hasSelection = GeneralUtils.isNotNullOrEmpty(segmentedMultiSelectFilter.getOverview().getSelectedOptionsLabel());
                boolean clickChanged = composerImpl.changed(lambda) | composerImpl.changedInstance(identifiableParcelable);
                Object clickHandler = composerImpl.rememberedValue();
                if (clickChanged || clickHandler == emptySlot) {
                    clickHandler = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { lambda.invoke(new at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel.Action.SegmentedMultiSelectFilterClick(segmentedMultiSelectFilter)); return kotlin.Unit.INSTANCE; };
                    composerImpl.updateRememberedValue(clickHandler);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) clickHandler;
                boolean resetChanged = composerImpl.changed(lambda) | composerImpl.changedInstance(identifiableParcelable);
                Object resetHandler = composerImpl.rememberedValue();
                if (resetChanged || resetHandler == emptySlot) {
                    resetHandler = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { lambda.invoke(new at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel.Action.ClearSegmentedMultiSelectFilterClick(segmentedMultiSelectFilter)); return kotlin.Unit.INSTANCE; };
                    composerImpl.updateRememberedValue(resetHandler);
                }
                FilterSection.overview(title, hasSelection, onClick, resetLabel, (kotlin.jvm.functions.Function0) resetHandler, itemModifier, selectedOptionsLabel, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (identifiableParcelable instanceof DefaultToggleFilterState) {
                composerImpl.startReplaceGroup(2066386194);
                Modifier itemModifier = androidx.compose.ui.draw.ClipKt.clip(modifierCompanion, itemShape);
                DefaultToggleFilterState toggleFilterState = (DefaultToggleFilterState) identifiableParcelable;
                // Toggle rows pass the label and the current selected flag. Switching sends the
                // state with the new Boolean value.
                String label = toggleFilterState.getLabel();
                boolean isSelected = toggleFilterState.isSelected();
                boolean toggleChanged = composerImpl.changed(lambda) | composerImpl.changedInstance(identifiableParcelable);
                Object toggleHandler = composerImpl.rememberedValue();
                if (toggleChanged || toggleHandler == emptySlot) {
                    toggleHandler = (kotlin.jvm.functions.Function1<Object, kotlin.Unit>) checked -> { lambda.invoke(new at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel.Action.DefaultToggleFilterSwitch(toggleFilterState, (Boolean) checked)); return kotlin.Unit.INSTANCE; };
                    composerImpl.updateRememberedValue(toggleHandler);
                }
                FilterSection.toggle(label, isSelected, (kotlin.jvm.functions.Function1) toggleHandler, itemModifier, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (identifiableParcelable instanceof SpecialToggleFilterState) {
                composerImpl.startReplaceGroup(2066703200);
                Modifier itemModifier = androidx.compose.ui.draw.ClipKt.clip(modifierCompanion, itemShape);
                SpecialToggleFilterState toggleChipFilterState = (SpecialToggleFilterState) identifiableParcelable;
                String label = toggleChipFilterState.getLabel();
                boolean isSelected = toggleChipFilterState.isSelected();
                String subLabel = toggleChipFilterState.getSubLabel();
                // The special toggle also passes a sub-label and an accent color type straight to
                // the chip.
                ColorType accentColor = toggleChipFilterState.getAccentColor();
                boolean toggleChanged = composerImpl.changed(lambda) | composerImpl.changedInstance(identifiableParcelable);
                Object toggleHandler = composerImpl.rememberedValue();
                if (toggleChanged || toggleHandler == emptySlot) {
                    toggleHandler = (kotlin.jvm.functions.Function1<Object, kotlin.Unit>) checked -> { lambda.invoke(new at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel.Action.SpecialToggleFilterSwitch(toggleChipFilterState, (Boolean) checked)); return kotlin.Unit.INSTANCE; };
                    composerImpl.updateRememberedValue(toggleHandler);
                }
                FilterSection.toggleChip(label, subLabel, isSelected, (kotlin.jvm.functions.Function1) toggleHandler, itemModifier, accentColor, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (identifiableParcelable instanceof CategoryTreeFilterState) {
                composerImpl.startReplaceGroup(2067169347);
                Modifier itemModifier = androidx.compose.ui.draw.ClipKt.clip(modifierCompanion, itemShape);
                CategoryTreeFilterState categoryTreeFilterState = (CategoryTreeFilterState) identifiableParcelable;
                String title = categoryTreeFilterState.getOverview().getTitle();
                // Unlike the other overviews, this only checks for null. An empty selected
                // category label still counts as a selection.
                boolean hasSelection = categoryTreeFilterState.getOverview().getSelectedCategoryLabel() != null;
                SimpleActionState resetButton = categoryTreeFilterState.getOverview().getResetButton();
                if (resetButton != null) {
                    resetLabel = resetButton.getTitle();
                }
                if (resetLabel == null) {
                    composerImpl.startReplaceGroup(1036525991); resetLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131952517, composerImpl, 0); composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1036524193);
                    composerImpl.endReplaceGroup();
                }
                // Both the selected category and its ancestors' label are passed on, so the
                // overview can show where the category sits in the tree.
                String selectedCategoryLabel = categoryTreeFilterState.getOverview().getSelectedCategoryLabel();
                String selectedCategoryAncestorsLabel = categoryTreeFilterState.getOverview().getSelectedCategoryAncestorsLabel();
                boolean clickChanged = composerImpl.changed(lambda) | composerImpl.changedInstance(identifiableParcelable);
                Object clickHandler = composerImpl.rememberedValue();
                if (clickChanged || clickHandler == emptySlot) {
                    clickHandler = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { lambda.invoke(new at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel.Action.CategoryTreeFilterClick(categoryTreeFilterState)); return kotlin.Unit.INSTANCE; };
                    composerImpl.updateRememberedValue(clickHandler);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) clickHandler;
                boolean resetChanged = composerImpl.changed(lambda) | composerImpl.changedInstance(identifiableParcelable);
                Object resetHandler = composerImpl.rememberedValue();
                if (resetChanged || resetHandler == emptySlot) {
                    resetHandler = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { lambda.invoke(new at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel.Action.ClearCategoryTreeFilterClick(categoryTreeFilterState)); return kotlin.Unit.INSTANCE; };
                    composerImpl.updateRememberedValue(resetHandler);
                }
                // This overview is drawn by ExpandableSection rather than FilterSection.
                ExpandableSection.categoryOverview(title, hasSelection, onClick, resetLabel, (kotlin.jvm.functions.Function0) resetHandler, itemModifier, selectedCategoryLabel,
                        selectedCategoryAncestorsLabel, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (identifiableParcelable instanceof KeywordSearchFilterState) {
                // Keyword search gets the raw callback and a null modifier, so it has no clip and
                // no item animation.
                composerImpl.startReplaceGroup(1036538477);
                FilterSection.keywordSearchFilter((KeywordSearchFilterState) identifiableParcelable, lambda, null, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (identifiableParcelable instanceof RadiusLocationSearchFilterState) {
                composerImpl.startReplaceGroup(2068098820);
                Modifier itemModifier = androidx.compose.ui.draw.ClipKt.clip(boxScope.animateItem(modifierCompanion, androidx.compose.animation.core.AnimationSpecKt.spring(1.0f, 400.0f, null), null, androidx.compose.animation.core.AnimationSpecKt.spring(1.0f, 400.0f, null)), itemShape);
                RadiusLocationSearchFilterState radiusLocationSearchFilterState = (RadiusLocationSearchFilterState) identifiableParcelable;
                String title = radiusLocationSearchFilterState.getOverview().getTitle();
                String selectedOptionsLabel = radiusLocationSearchFilterState.getOverview().getSelectedOptionsLabel();
                SimpleActionState resetButton = radiusLocationSearchFilterState.getOverview().getResetButton();
                if (resetButton != null) {
                    resetLabel = resetButton.getTitle();
                }
                if (resetLabel == null) {
                    composerImpl.startReplaceGroup(1036558311); resetLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131952517, composerImpl, 0); composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1036556513);
                    composerImpl.endReplaceGroup();
                }
                boolean hasSelection = GeneralUtils.isNotNullOrEmpty(radiusLocationSearchFilterState.getOverview().getSelectedOptionsLabel());
                boolean clickChanged = composerImpl.changed(lambda) | composerImpl.changedInstance(identifiableParcelable);
                Object clickHandler = composerImpl.rememberedValue();
                if (clickChanged || clickHandler == emptySlot) {
                    clickHandler = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { lambda.invoke(new at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel.Action.RadiusLocationSearchFilterClick(radiusLocationSearchFilterState)); return kotlin.Unit.INSTANCE; };
                    composerImpl.updateRememberedValue(clickHandler);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) clickHandler;
                boolean resetChanged = composerImpl.changed(lambda) | composerImpl.changedInstance(identifiableParcelable);
                Object resetHandler = composerImpl.rememberedValue();
                if (resetChanged || resetHandler == emptySlot) {
                    resetHandler = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { lambda.invoke(new at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel.Action.ClearRadiusLocationSearchFilterClick(radiusLocationSearchFilterState)); return kotlin.Unit.INSTANCE; };
                    composerImpl.updateRememberedValue(resetHandler);
                }
                FilterSection.overview(title, hasSelection, onClick, resetLabel, (kotlin.jvm.functions.Function0) resetHandler, itemModifier, selectedOptionsLabel, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                // A state matching none of the listed types opens and closes an empty group, then
                // throws NoWhenBranchMatchedException.
                if (!(identifiableParcelable instanceof SingleSelectFilterState)) {
                    composerImpl.startReplaceGroup(1036334640); composerImpl.endReplaceGroup(); throw new kotlin.NoWhenBranchMatchedException();
                }
                composerImpl.startReplaceGroup(2068865698);
                Modifier itemModifier = androidx.compose.ui.draw.ClipKt.clip(modifierCompanion, itemShape);
                SingleSelectFilterState singleSelectFilterState = (SingleSelectFilterState) identifiableParcelable;
                String title = singleSelectFilterState.getOverview().getTitle();
                String selectedOptionLabel = singleSelectFilterState.getOverview().getSelectedOptionLabel();
                SimpleActionState resetButton = singleSelectFilterState.getOverview().getResetButton();
                if (resetButton != null) {
                    resetLabel = resetButton.getTitle();
                }
                if (resetLabel == null) {
                    composerImpl.startReplaceGroup(1036580423); resetLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131952517, composerImpl, 0); composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1036578625);
                    composerImpl.endReplaceGroup();
                }
                boolean hasSelection = GeneralUtils.isNotNullOrEmpty(singleSelectFilterState.getOverview().getSelectedOptionLabel());
                boolean clickChanged = composerImpl.changed(lambda) | composerImpl.changedInstance(identifiableParcelable);
                Object clickHandler = composerImpl.rememberedValue();
                if (clickChanged || clickHandler == emptySlot) {
                    clickHandler = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { lambda.invoke(new at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel.Action.SingleSelectFilterClick(singleSelectFilterState)); return kotlin.Unit.INSTANCE; };
                    composerImpl.updateRememberedValue(clickHandler);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) clickHandler;
                boolean resetChanged = composerImpl.changed(lambda) | composerImpl.changedInstance(identifiableParcelable);
                Object resetHandler = composerImpl.rememberedValue();
                if (resetChanged || resetHandler == emptySlot) {
                    resetHandler = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { lambda.invoke(new at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel.Action.ClearSingleSelectFilterClick(singleSelectFilterState)); return kotlin.Unit.INSTANCE; };
                    composerImpl.updateRememberedValue(resetHandler);
                }
                FilterSection.overview(title, hasSelection, onClick, resetLabel, (kotlin.jvm.functions.Function0) resetHandler, itemModifier, selectedOptionLabel, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            // A divider follows every row except the last of the filter list. For example, with 3
            // filters, indices 0 and 1 get dividers and index 2 does not.
            if (index != filters.size() - 1) {
                composerImpl.startReplaceGroup(2069537871);
                FilterSection.divider(identifiableParcelable, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(2069585921);
                composerImpl.endReplaceGroup();
            }
            // Closes the outer row group opened before the type dispatch.
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
