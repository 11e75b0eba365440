/*
 * Turns filter models into the parcelable states that the filter screens render. transform is the
 * untyped entry point and narrows its input to createState, which picks a branch by the model's
 * runtime type and builds the matching state field by field. Shared pieces go through the private
 * helpers toOverviewState, toActionState, toRangeInput and toMultiSelectState. Nesting recurses: a
 * segmented filter's filters come back through createState, and a hierarchical option's child
 * filter goes through toMultiSelectState. Colour, unit and behaviour enums are carried across by
 * constant name, and no step keeps state, so the LongUnitConverter is the only dependency.
 */
package unnamed

import at.syrodor.convenience.common.EnginePowerUnit
import at.syrodor.designsystem.color.ColorType
import at.syrodor.search_list_new.filterstate.CategoryTreeNodeBehaviorState

/**
 * Builds the screen state of each filter from its model, one kind at a time (the reverse of
 * FilterModelMapper): the filter overview's groups, the segmented multi-select's refreshed filter,
 * and the category tree, hierarchical, radius and filter action screens' states. A segmented
 * filter's child filters and overview go through the same mapping. Image configs are left unset
 * (nothing derives them from the image models here). Engine power values come in kW and are shown
 * in the selected unit.
 */
class FilterMapper2Impl(private val converter: LongUnitConverter) : FilterMapper2, ResultSorter {

    /**
     * The cast fails for anything that isn't a FilterModel, null included, before any mapping
     * starts. Callers of the untyped interface must therefore pass only filter models.
     */
    override fun transform(item: Any?): Any = createState(item as FilterModel)

    /**
     * Branches are tried top to bottom and the first matching type wins. A model of no listed type
     * throws IllegalArgumentException naming its class. Each overview is built by toOverviewState
     * and then cast to the state its filter expects, so an overview of the wrong kind fails with a
     * ClassCastException. Single-select options that aren't StatelessFilterOptionModel fail the
     * same way. A radius slider with min 0, max 100 and step 10 gets 100 / 10 - 1 = 9 stops, while
     * a step of 0 or less gives 0 and avoids dividing by zero. Category nodes always start with
     * isLoading false.
     */
    override fun createState(filterModel: FilterModel): IdentifiableParcelable = when (filterModel) {
        is MultiSelectFilterModel -> toMultiSelectState(filterModel)
        is RangeFilterModel -> RangeFilterState(
            id = filterModel.id,
            label = filterModel.label,
            shouldFormatValue = filterModel.shouldFormatValue,
            fromInput = toRangeInput(filterModel.fromInput),
            toInput = toRangeInput(filterModel.toInput),
            prefixLabel = filterModel.prefixLabel,
            suffixLabel = filterModel.suffixLabel,
        )
        is RangeFilterWithToggleModel -> RangeFilterWithToggleState(
            id = filterModel.id,
            label = filterModel.label,
            shouldFormatValue = filterModel.shouldFormatValue,
            fromInput = toRangeInput(filterModel.fromInput),
            toInput = toRangeInput(filterModel.toInput),
            prefixLabel = filterModel.prefixLabel,
            suffixLabel = filterModel.suffixLabel,
            toggle = RangeFilterToggleState(
                label = filterModel.toggle.label,
                isSelected = filterModel.toggle.isSelected,
                fromValue = filterModel.toggle.fromValue,
                toValue = filterModel.toggle.toValue,
            ),
        )
        is HierarchicalMultiSelectFilterModel -> HierarchicalFilter(
            id = filterModel.id,
            overview = toOverviewState(filterModel.overview) as HierarchicalMultiSelectFilterOverviewState,
            optionGroups = filterModel.optionGroups.map { group ->
                HierarchicalMultiSelectFilterOptionGroupState(
                    title = group.title,
                    options = group.options.map { option ->
                        HierarchicalMultiSelectFilterOptionState(
                            value = option.value,
                            label = option.label,
                            isSelected = option.isSelected,
                            hitsLabel = option.hitsLabel,
                            childSelectionTitle = option.childSelectionTitle,
                            childFilter = option.childFilter?.let { toMultiSelectState(it) },
                        )
                    },
                )
            },
            queryParameterName = filterModel.queryParameterName,
        )
        is EnginePowerFilterModel -> {
            // The values are stored in kW; the fields show them in the selected unit.
            val selectedUnit = EnginePowerUnit.valueOf(filterModel.selectedUnit.name)
            // Units are carried into EnginePowerUnit by constant name, so a name missing there
            // throws IllegalArgumentException. The list keeps the model's order, which is also the
            // order of displayedUnits and the basis of selectedUnitIndex. A selected unit that is
            // absent from the list gives index -1.
            val units = filterModel.units.map { EnginePowerUnit.valueOf(it.name) }
            // fromInput and toInput still hold the stored kW values used for the query; only the
            // displayed strings are converted. Both selected values go from KW into the same
            // selected unit through the converter and then through GeneralUtils.toStringOrEmpty.
            // With kW selected, the conversion is from a unit to itself. displayedUnits are the
            // enum constant names, in the same order as units, so selectedUnitIndex points into
            // both lists.
            EnginePowerRangeFilterState(
                id = filterModel.id,
                label = filterModel.label,
                fromInput = toRangeInput(filterModel.from),
                toInput = toRangeInput(filterModel.to),
                units = units,
                selectedUnit = selectedUnit,
                displayedFromValue = GeneralUtils.toStringOrEmpty(converter.convert(filterModel.from.selectedValue, EnginePowerUnit.KW, selectedUnit)),
                displayedToValue = GeneralUtils.toStringOrEmpty(converter.convert(filterModel.to.selectedValue, EnginePowerUnit.KW, selectedUnit)),
                displayedUnits = units.map { it.name },
                selectedUnitIndex = units.indexOf(selectedUnit),
            )
        }
        is TextFilterModel -> TextFilterState(
            id = filterModel.id,
            label = filterModel.label,
            placeholder = filterModel.placeholder,
            queryParameterName = filterModel.queryParameterName,
            selectedValue = filterModel.selectedValue,
        )
        is DefaultToggleFilterModel -> DefaultToggleFilterState(
            id = filterModel.id,
            label = filterModel.label,
            isSelected = filterModel.isSelected,
            queryParameterName = filterModel.queryParameterName,
            queryParameterValue = filterModel.queryParameterValue,
        )
        is SpecialToggleFilterModel -> SpecialToggleFilterState(
            id = filterModel.id,
            icon = filterModel.icon,
            accentColor = filterModel.accentColor?.name?.let(ColorType::valueOf),
            label = filterModel.label,
            subLabel = filterModel.subLabel,
            isSelected = filterModel.isSelected,
            queryParameterName = filterModel.queryParameterName,
            queryParameterValue = filterModel.queryParameterValue,
        )
        is RadiusLocationSearchFilterModel -> RadiusLocationSearchFilterState(
            id = filterModel.id,
            overview = toOverviewState(filterModel.overview) as RadiusLocationSearchFilterOverviewState,
            searchField = RadiusLocationSearchFilterSearchFieldState(
                resetButton = toActionState(filterModel.searchField.resetButton),
                placeholder = filterModel.searchField.placeholder,
                searchUrl = filterModel.searchField.searchUrl,
            ),
            selectedOption = filterModel.selectedOption?.let { option ->
                RadiusLocationSelectedOptionState(
                    label = option.title,
                    subLabel = option.subtitle,
                    queryParameters = option.searchAction.queryParameters.map { RadiusLocationQueryParameterState(it.name, it.value) },
                )
            },
            radiusSlider = filterModel.radiusSlider.let { slider ->
                RadiusSliderState(
                    label = slider.label,
                    minValue = slider.minValue.toFloat(),
                    maxValue = slider.maxValue.toFloat(),
                    step = slider.step,
                    // The slider's stops between its two ends, one per step.
                    sliderSteps = if (slider.step > 0) (slider.maxValue - slider.minValue) / slider.step - 1 else 0,
                    selectedValue = slider.selectedValue.toFloat(),
                    defaultValue = slider.defaultValue,
                    unitLabel = slider.unitLabel,
                    infoText = slider.infoText,
                    queryParameterName = slider.queryParameterName,
                    isActive = slider.isActive,
                )
            },
        )
        is SegmentedFilterModel -> SegmentedFilterState(
            id = filterModel.id,
            overview = toOverviewState(filterModel.overview) as SegmentedFilterOverviewState,
            filters = filterModel.filters.map { createState(it) },
        )
        is SegmentedMultiSelectFilterModel -> SegmentedMultiSelectFilterState(
            id = filterModel.id,
            overview = toOverviewState(filterModel.overview) as SegmentedMultiSelectFilterOverviewState,
            segments = filterModel.segments.map { segment ->
                SegmentedMultiSelectFilterSegmentState(
                    segment.label,
                    segment.isSelected,
                    segment.queryParameterName,
                    segment.options.map { option ->
                        SegmentedMultiSelectableFilterOptionState(
                            value = option.value,
                            label = option.label,
                            isSelected = option.isSelected,
                            hitsLabel = option.hitsLabel,
                            selectedLabel = option.selectedLabel,
                            imageModel = option.imageModel,
                        )
                    },
                )
            },
            topBanner = filterModel.topBanner,
        )
        is CategoryTreeFilterModel -> CategoryTreeFilterState(
            id = filterModel.id,
            overview = toOverviewState(filterModel.overview) as CategoryTreeFilterOverviewState,
            categoryGroups = filterModel.categoryGroups.map { group ->
                group.map { node ->
                    CategoryTreeNodeState(
                        id = node.id,
                        value = node.value,
                        label = node.label,
                        icon = node.icon,
                        textColor = node.textColor?.name?.let(ColorType::valueOf),
                        isIndented = node.indented,
                        isSelected = node.selected,
                        isLoading = false,
                        hitsLabel = node.hitsLabel,
                        altText = node.altText,
                        behavior = CategoryTreeNodeBehaviorState.valueOf(node.behavior.name),
                    )
                }
            },
            queryParameterName = filterModel.queryParameterName,
            selectedValue = filterModel.selectedValue,
        )
        is KeywordSearchFilter -> KeywordSearchFilterState(
            id = filterModel.id,
            label = filterModel.label,
            placeholder = filterModel.placeholder,
            queryParameterName = filterModel.queryParameterName,
            searchUrl = filterModel.searchUrl,
            selectedValue = filterModel.selectedValue,
            selectedValueLabel = filterModel.selectedValueLabel,
            resetButton = filterModel.resetButton?.let { toActionState(it) },
        )
        is SingleSelectFilterModel -> SingleSelectFilterState(
            id = filterModel.id,
            overview = toOverviewState(filterModel.overview) as SingleSelectFilterOverviewState,
            optionGroups = filterModel.optionGroups.map { group ->
                SingleSelectFilterOptionGroupState(
                    id = group.id,
                    title = group.title,
                    options = group.options.map { it as StatelessFilterOptionModel }.map { option ->
                        SingleSelectFilterOptionState(option.value, option.label, option.hitsLabel)
                    },
                )
            },
            selectedValue = filterModel.selectedOption,
            queryParameterName = filterModel.queryParameterName,
            additionalQueryParametersOnChange = filterModel.additionalQueryParametersOnChange,
        )
        else -> throw IllegalArgumentException("No state for filter model ${filterModel.javaClass.name}")
    }

    /**
     * Shared by the multi-select branch and by each hierarchical option's child filter, so both
     * produce the same state. The overview is cast to MultiSelectFilterOverviewState, which
     * toOverviewState builds only from a FilterOverviewState, so any other overview kind fails the
     * cast. Groups and options keep their model order. The query parameter name, extra parameters
     * on change and top banner pass through unchanged.
     */
    private fun toMultiSelectState(filter: MultiSelectFilterModel): MultiSelectFilterState = MultiSelectFilterState(
        id = filter.id,
        overview = toOverviewState(filter.overview) as MultiSelectFilterOverviewState,
        optionGroups = filter.optionGroups.map { group ->
            MultiSelectFilterOptionGroupState(
                options = group.options.map { option ->
                    MultiSelectFilterOption2(
                        value = option.value,
                        label = option.label,
                        isSelected = option.isSelected,
                        hitsLabel = option.hitsLabel,
                        imageModel = option.imageModel,
                    )
                },
                title = group.title,
            )
        },
        queryParameterName = filter.queryParameterName,
        additionalQueryParametersOnChange = filter.additionalQueryParametersOnChange,
        topBanner = filter.topBanner,
    )

    /** Each overview model as the overview state of its kind; a segmented one maps its inner overview too. */
    private fun toOverviewState(overview: FilterOverviewModel): FilterOverviewState2 = when (overview) {
        is FilterOverviewState -> MultiSelectFilterOverviewState(overview.title, overview.selectedOptionsLabel, overview.resetButton?.let { toActionState(it) })
        is HierarchicalMultiSelectFilterOverviewModel -> HierarchicalMultiSelectFilterOverviewState(
            title = overview.title,
            selectedOptions = overview.selectedOptions?.map { HierarchicalMultiSelectFilterSelectedOptionState(it.label, it.childrenLabel) },
            resetButton = overview.resetButton?.let { toActionState(it) },
        )
        is SearchConfigFilterOverviewModel -> SearchConfigFilterOverviewState(overview.title, overview.selectedOptionsLabel)
        is RadiusLocationSearchFilterOverviewModel -> RadiusLocationSearchFilterOverviewState(overview.title, overview.selectedOptionsLabel, overview.resetButton?.let { toActionState(it) })
        is SegmentedFilterOverviewModel -> SegmentedFilterOverviewState(overview.selectedIndex, overview.overview?.let { toOverviewState(it) })
        is SegmentedMultiSelectFilterOverviewModel -> SegmentedMultiSelectFilterOverviewState(overview.title, overview.selectedOptionsLabel, overview.resetButton?.let { toActionState(it) })
        is CategoryTreeFilterOverviewModel -> CategoryTreeFilterOverviewState(
            overview.title,
            overview.selectedCategoryAncestorsLabel,
            overview.selectedCategoryLabel,
            overview.resetButton?.let { toActionState(it) },
        )
        is SingleSelectFilterOverviewModel -> SingleSelectFilterOverviewState(overview.title, overview.selectedOptionLabel, overview.resetButton?.let { toActionState(it) })
        else -> throw IllegalArgumentException("No state for filter overview ${overview.javaClass.name}")
    }

    /**
     * Keeps only the title and tagging data of a simple action. The keyword search's reset button
     * is optional and mapped only when present, while the radius search field's reset button is
     * always mapped.
     */
    private fun toActionState(action: SimpleActionModel) = SimpleActionState(action.title, action.taggingData)

    /**
     * Copies placeholder, query parameter name and selected value one to one, with no formatting
     * or unit conversion. Range, range-with-toggle and engine power filters all build their from
     * and to inputs here, so engine power inputs stay in kW.
     */
    private fun toRangeInput(value: RangeValueModel) = RangeInput(value.placeholder, value.queryParameterName, value.selectedValue)
}
