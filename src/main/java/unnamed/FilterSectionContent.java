/*
 * Compose content lambda with two behaviours, chosen by which constructor built it and stored in
 * variant. Variant 0 pads by a padding provider and draws the full filter section. Variant 1 draws
 * inside a layout scope and picks a loading bar, an error view with retry, or the option list,
 * based on the filter state. Both report choices through the same callback and return Unit.
 */
package unnamed;

public final class FilterSectionContent implements kotlin.jvm.functions.Function3 {
    /**
     * The first constructor sets 0 and the second sets 1; invoke switches on it, and any value
     * other than 0 takes the layout-scope path.
     */
    public final int variant;
    public final HierarchicalFilterState filterState;
    public final boolean showTitle;
    public final kotlin.jvm.functions.Function1 onOptionSelected;

    public FilterSectionContent(HierarchicalFilterState hierarchicalFilterState, boolean showTitle, kotlin.jvm.functions.Function1 onOptionSelected) {
        this.variant = 0;
        this.filterState = hierarchicalFilterState;
        this.showTitle = showTitle;
        this.onOptionSelected = onOptionSelected;
    }

    /**
     * Differs from the first constructor only in argument order, and that order is what selects
     * variant 1.
     */
    public FilterSectionContent(HierarchicalFilterState hierarchicalFilterState, kotlin.jvm.functions.Function1 onOptionSelected, boolean showTitle) {
        this.variant = 1;
        this.filterState = hierarchicalFilterState;
        this.onOptionSelected = onOptionSelected;
        this.showTitle = showTitle;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeModifier modifier;
        int i = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i4 = 4;
        switch (i) {
            case 0:
                PaddingValuesProvider paddingValuesProvider = (PaddingValuesProvider) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                paddingValuesProvider.getClass();
                // Mask 6 holds the caller's change state for the first argument; when the caller
                // left it at 0, the composer is asked, and the result adds 4 if the argument
                // changed or 2 if it did not.
                if ((intValue & 6) == 0) {
                    if (!((ComposerImpl) composer).changed(paddingValuesProvider)) {
                        i4 = 2;
                    }
                    intValue |= i4;
                }
                // Drawing can be skipped only when the masked flags equal 18: unchanged (2) plus
                // bit 16 set and the force bit 1 clear. For example, flags of 2 alone still give
                // true, so the section is drawn.
                boolean shouldRender = (intValue & 19) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute returns false, the group is skipped to its end and the
                // earlier output stays.
                if (composerImpl.shouldExecute(intValue & 1, shouldRender)) {
                    modifier = RotateAnimation.padding(SemanticsTags.PADDING, paddingValuesProvider);
                    FilterComposables.FilterSection(this.filterState, this.showTitle, this.onOptionSelected, modifier, composerImpl, HierarchicalFilterState.$stable);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            default:
                LayoutModifier layoutModifier = (LayoutModifier) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                layoutModifier.getClass();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= !((ComposerImpl) composer2).changed(layoutModifier) ? 2 : 4;
                }
                boolean shouldRender2 = (intValue2 & 19) != 18;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(intValue2 & 1, shouldRender2)) {
                    HierarchicalFilterState filterState = this.filterState;
                    // Initial loading wins over any error, and the option list appears only when
                    // neither applies; each branch opens a replace group with its own key and
                    // closes it with end(false).
                    if (filterState.isInitialLoading()) {
                        composerImpl2.startReplaceGroup(129417421);
                        FilterComposables.EmptyFilterBar(null, composerImpl2, 0);
                        composerImpl2.end(false);
                    } else {
                        HierarchicalFilterState.ErrorState initialLoadingErrorState = filterState.getInitialLoadingErrorState();
                        kotlin.jvm.functions.Function1 onOptionSelected = this.onOptionSelected;
                        if (initialLoadingErrorState != null) {
                            composerImpl2.startReplaceGroup(129420209);
                            HierarchicalFilterState.ErrorState initialLoadingErrorState2 = filterState.getInitialLoadingErrorState();
                            boolean callbackChanged = composerImpl2.changed(onOptionSelected);
                            Object remembered = composerImpl2.rememberedValue();
                            // The retry lambda is rebuilt only when the callback changed or the
                            // slot is still empty, so otherwise ErrorContent gets the same
                            // instance across recompositions.
                            if (callbackChanged || remembered == ComposerCompanion.EMPTY) {
                                // Retry sends the ReloadClick action through the same callback
                                // used for option selection.
                                remembered = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { ((kotlin.jvm.functions.Function1) onOptionSelected).invoke(at.syrodor.search_list_new.entries.hierarchicalfilter.HierarchicalFilterViewModel.Action.ReloadClick.INSTANCE); return kotlin.Unit.INSTANCE; };
                                composerImpl2.updateRememberedValue(remembered);
                            }
                            kotlin.jvm.functions.a onRetry = (kotlin.jvm.functions.a) remembered;
                            // Centers the error content in the enclosing layout before the 16.0f
                            // padding call.
                            ComposeModifier centered = layoutModifier.apply(ModifierCompanion.INSTANCE, LogUtil.VEC_CENTER);
                            ((Spacing) composerImpl2.consume(ThemeLocals.LocalSpacing)).getClass();
                            modifier = RotateAnimation.symmetricPadding(centered, 16.0f, 0.0f, 2);
                            FilterComposables.ErrorContent(initialLoadingErrorState2, onRetry, modifier, composerImpl2, HierarchicalFilterState.ErrorState.$stable);
                            composerImpl2.end(false);
                        } else {
                            composerImpl2.startReplaceGroup(129430757);
                            // The title comes from the filter overview only when showTitle is set;
                            // otherwise null is passed.
                            String title = this.showTitle ? filterState.getFilter().getOverview().getTitle() : null;
                            // The selected-option count and the filter's option groups feed the
                            // list, and selections go straight to onOptionSelected.
                            FilterComposables.FilterOptionList(filterState.getSelectedOptionsCount(), 0, composerImpl2, null, title, filterState.getFilter().getOptionGroups(), onOptionSelected);
                            composerImpl2.end(false);
                        }
                    }
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }
}
