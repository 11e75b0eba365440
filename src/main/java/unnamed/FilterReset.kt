package unnamed

/**
 * The filter with its selection cleared, as the reset of all filters shows it before the reset
 * search has answered: no selected value, option or range bound, toggles off; a segmented filter
 * clears each of its filters. A filter kind without a selection comes back unchanged.
 */
fun resetFilter(filter: FilterModel): FilterModel = when (filter) {
    is TextFilterModel -> filter.copy(selectedValue = null)
    is SingleSelectFilterModel -> filter.copy(selectedOption = null)
    is MultiSelectFilterModel -> filter.copy(optionGroups = filter.optionGroups.map { group ->
        group.copy(options = group.options.map { it.copy(isSelected = false) })
    })
    is HierarchicalMultiSelectFilterModel -> filter.copy(optionGroups = filter.optionGroups.map { group ->
        group.copy(options = group.options.map { option ->
            option.copy(isSelected = false, childFilter = option.childFilter?.let { resetFilter(it) as MultiSelectFilterModel })
        })
    })
    is SegmentedMultiSelectFilterModel -> filter.copy(segments = filter.segments.map { segment ->
        segment.copy(options = segment.options.map { it.copy(isSelected = false) })
    })
    is RangeFilterModel -> filter.copyWithInputs(
        fromInput = filter.fromInput.copy(selectedValue = null),
        toInput = filter.toInput.copy(selectedValue = null),
    )
    is RangeFilterWithToggleModel -> filter.copy(
        fromInput = filter.fromInput.copy(selectedValue = null),
        toInput = filter.toInput.copy(selectedValue = null),
        toggle = RangeFilterToggleModel(filter.toggle.label, false, filter.toggle.fromValue, filter.toggle.toValue),
    )
    is EnginePowerFilterModel -> filter.copy(
        from = filter.from.copy(selectedValue = null),
        to = filter.to.copy(selectedValue = null),
    )
    is DefaultToggleFilterModel -> filter.copy(isSelected = false)
    is SpecialToggleFilterModel -> filter.copy(isSelected = false)
    is RadiusLocationSearchFilterModel -> filter.copy(selectedOption = null)
    is CategoryTreeFilterModel -> filter.copy(selectedValue = null)
    is KeywordSearchFilter -> KeywordSearchFilter(
        filter.id, filter.label, filter.placeholder, filter.queryParameterName, filter.searchUrl, null, null, filter.resetButton
    )
    is SegmentedFilterModel -> filter.copy(filters = filter.filters.map { resetFilter(it) })
    else -> filter
}
