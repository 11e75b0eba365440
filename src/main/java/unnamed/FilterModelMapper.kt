/*
 * Converts filter state objects into filter model objects and adjusts those models afterwards.
 * toModel checks the runtime type of the state and builds the matching model field by field.
 * Shared parts go to private helpers: option groups, range inputs, overviews, reset buttons and
 * search config groups. Segmented states call back into toModel, and their overviews into
 * toSelectedOverview. The only state the class holds is the injected LongUnitConverter, which only
 * convertEnginePower uses. updateSelectedOption reuses toFilterModel to attach a mapped child
 * filter to a hierarchical model that already exists.
 */
package unnamed

import at.syrodor.convenience.common.EnginePowerUnit
import at.syrodor.models_new.common.widget.ColorModelType
import at.syrodor.models_new.filter.CategoryTreeNodeBehaviorModelType
import at.syrodor.models_new.filter.EnginePowerUnitModel
import at.syrodor.search_list_new.filterstate.CategoryTreeNodeBehaviorState
import kotlin.math.roundToInt

/**
 * Stateless apart from the converter, so one instance can map any number of filters. Calls do not
 * depend on each other and can run in any order.
 */
class FilterModelMapper(private val converter: LongUnitConverter) : ModelMapper {

    /**
     * Each branch builds a new model from the state's fields and does not change the state.
     * Because of the final else, an unsupported state throws IllegalArgumentException naming its
     * class. This also happens when the unsupported state is nested inside a segmented filter.
     */
    override fun toModel(filter: IdentifiableParcelable): FilterModel {
        // Every FilterState subtype gets its own branch here (toModel recurses for segmented
        // filters); any other state is refused.
        return when (filter) {
            is MultiSelectFilterState -> toFilterModel(filter)
            is RangeFilterState -> {
                // Both bounds go through toRangeValue, so each bound keeps its own placeholder,
                // query parameter name and selected value.
                RangeFilterModel(
                        id = filter.id,
                        label = filter.label,
                        shouldFormatValue = filter.shouldFormatValue,
                        fromInput = toRangeValue(filter.fromInput),
                        toInput = toRangeValue(filter.toInput),
                        prefixLabel = filter.prefixLabel,
                        suffixLabel = filter.suffixLabel
                )
            }
            is RangeFilterWithToggleState -> {
                // Same as the plain range branch, plus a toggle model that copies the toggle's
                // label, selection flag and its own from/to values.
                RangeFilterWithToggleModel(
                        id = filter.id,
                        label = filter.label,
                        shouldFormatValue = filter.shouldFormatValue,
                        fromInput = toRangeValue(filter.fromInput),
                        toInput = toRangeValue(filter.toInput),
                        prefixLabel = filter.prefixLabel,
                        suffixLabel = filter.suffixLabel,
                        toggle = RangeFilterToggleModel(
                                label = filter.toggle.label,
                                isSelected = filter.toggle.isSelected,
                                fromValue = filter.toggle.fromValue,
                                toValue = filter.toggle.toValue
                        )
                )
            }
            is HierarchicalFilter -> {
                // The child filter of each option is built inline here instead of through
                // toFilterModel. Its selectedOptionsLabel is copied from the child's stored
                // overview, not derived from its selected options. The child's option groups do
                // still go through toOptionGroup.
                HierarchicalMultiSelectFilterModel(
                        id = filter.id,
                        overview = HierarchicalMultiSelectFilterOverviewModel(
                                title = filter.overview.title,
                                selectedOptions = filter.overview.selectedOptions?.map {
                                    // A null selectedOptions list stays null rather than becoming
                                    // an empty list.
                                    HierarchicalMultiSelectFilterSelectedOptionModel(
                                            label = it.label,
                                            childrenLabel = it.childrenLabel
                                    )
                                },
                                resetButton = filter.overview.resetButton?.toResetButton()
                        ),
                        optionGroups = filter.optionGroups.map { group ->
                            HierarchicalMultiSelectFilterOptionGroupModel(title = group.title,
                                    options = group.options.map { option ->
                                        HierarchicalMultiSelectFilterOptionModel(
                                                value = option.value,
                                                label = option.label,
                                                isSelected = option.isSelected,
                                                hitsLabel = option.hitsLabel,
                                                childSelectionTitle = option.childSelectionTitle,
                                                childFilter = option.childFilter?.let { childFilter ->
                                                    MultiSelectFilterModel(
                                                            id = childFilter.id,
                                                            overview = FilterOverviewState(
                                                                    title = childFilter.overview.title,
                                                                    selectedOptionsLabel = childFilter.overview.selectedOptionsLabel,
                                                                    resetButton = childFilter.overview.resetButton?.toResetButton()
                                                            ),
                                                            optionGroups = childFilter.optionGroups.map {
                                                                // Uses the same option mapping as toFilterModel, so
                                                                // child options keep their selection flag, hits
                                                                // label and image model.
                                                                toOptionGroup(it)
                                                            },
                                                            queryParameterName = childFilter.queryParameterName,
                                                            additionalQueryParametersOnChange = childFilter.additionalQueryParametersOnChange,
                                                            topBanner = childFilter.topBanner
                                                    )
                                                }
                                        )
                                    }
                            )
                        },
                        queryParameterName = filter.queryParameterName
                )
            }
            is EnginePowerRangeFilterState -> {
                // Units are matched by enum constant name through valueOf. If the state unit has
                // no same-named constant in EnginePowerUnitModel, valueOf throws
                // IllegalArgumentException. The range values stay in the state's own unit here;
                // convertEnginePower changes them later.
                EnginePowerFilterModel(
                        id = filter.id,
                        label = filter.label,
                        from = toRangeValue(filter.fromInput),
                        to = toRangeValue(filter.toInput),
                        selectedUnit = EnginePowerUnitModel.valueOf(filter.selectedUnit.name),
                        units = filter.units.map { EnginePowerUnitModel.valueOf(it.name) }
                )
            }
            is TextFilterState -> {
                // Flat copy: a text filter has no overview or options to map.
                TextFilterModel(
                        id = filter.id,
                        label = filter.label,
                        placeholder = filter.placeholder,
                        queryParameterName = filter.queryParameterName,
                        selectedValue = filter.selectedValue
                )
            }
            is SearchConfigFilterState -> {
                // Segment options and section options share the same group state type, so both go
                // through toSegmentGroup.
                SearchConfigFilterModel(
                        id = filter.id,
                        overview = SearchConfigFilterOverviewModel(
                                title = filter.overview.title,
                                selectedOptionsLabel = filter.overview.selectedOptionsLabel
                        ),
                        selectedOption = SearchConfigOptionModel(
                                id = filter.selectedOption.id,
                                title = filter.selectedOption.title,
                                url = filter.selectedOption.url
                        ),
                        segmentOptions = filter.segmentOptions.map { it.toSegmentGroup() },
                        sectionOptions = filter.sectionOptions.map { it.toSegmentGroup() }
                )
            }
            is SearchableMultiSelectFilterState -> {
                // Only the selected options are carried over, and options is always an empty list
                // in the result. The overview label is derived from the selected options rather
                // than taken from the stored overview.
                SearchableMultiSelectFilterModel(
                        id = filter.id,
                        overview = PlainFilterOverviewModel(
                                title = filter.overview.title,
                                selectedOptionsLabel = filter.selectedOptions.joinToString {
                                    // Default separator ", ". For selected labels "Audi" and "BMW"
                                    // this gives "Audi, BMW". With no selected options the joined
                                    // string is empty, and takeIf turns it into null.
                                    it.label
                                }.takeIf { it.isNotEmpty() },
                                resetButton = filter.overview.resetButton?.toResetButton()
                        ),
                        searchField = SearchFieldModel(
                                resetButton = filter.searchField.resetButton.toResetButton(),
                                placeholder = filter.searchField.placeholder,
                                queryParameterName = filter.searchField.queryParameterName,
                                searchUrl = filter.searchField.searchUrl
                        ),
                        executeSearchOnFirstOpen = filter.executeSearchOnFirstOpen,
                        queryParameterName = filter.queryParameterName,
                        selectedOptions = filter.selectedOptions.map {
                            // These options carry no selection flag, since every option in this
                            // list is selected by construction.
                            StatelessFilterOptionModel(
                                    value = it.value,
                                    label = it.label,
                                    hitsLabel = it.hitsLabel,
                                    imageModel = it.imageModel
                            )
                        },
                        options = emptyList()
                )
            }
            is RadiusLocationSearchFilterState -> {
                // The slider's min, max and selected values are rounded with roundToInt. Halves
                // round up, so 2.5 becomes 3. A NaN value throws IllegalArgumentException. Step
                // and default value are passed through unrounded.
                RadiusLocationSearchFilterModel(
                        id = filter.id,
                        overview = RadiusLocationSearchFilterOverviewModel(
                                title = filter.overview.title,
                                selectedOptionsLabel = filter.overview.selectedOptionsLabel,
                                resetButton = filter.overview.resetButton?.toResetButton()
                        ),
                        searchField = RadiusLocationSearchFilterSearchFieldModel(
                                resetButton = filter.searchField.resetButton.toResetButton(),
                                placeholder = filter.searchField.placeholder,
                                searchUrl = filter.searchField.searchUrl
                        ),
                        selectedOption = filter.selectedOption?.let {
                            // The option label serves as both the displayed title and the search
                            // action's title. Its query parameters are copied one by one, and the
                            // action starts with showLoadingState set to false. A null selected
                            // option stays null.
                            SelectedOption(
                                    title = it.label,
                                    subtitle = it.subLabel,
                                    searchAction = KeywordSuggestionSearchActionModel(
                                            title = it.label,
                                            queryParameters = it.queryParameters.map { parameter ->
                                                KeywordSuggestionQueryParameterModel(
                                                        name = parameter.name,
                                                        value = parameter.value
                                                )
                                            },
                                            showLoadingState = false
                                    )
                            )
                        },
                        radiusSlider = RadiusSliderModel(
                                label = filter.radiusSlider.label,
                                minValue = filter.radiusSlider.minValue.roundToInt(),
                                maxValue = filter.radiusSlider.maxValue.roundToInt(),
                                step = filter.radiusSlider.step,
                                selectedValue = filter.radiusSlider.selectedValue.roundToInt(),
                                defaultValue = filter.radiusSlider.defaultValue,
                                unitLabel = filter.radiusSlider.unitLabel,
                                infoText = filter.radiusSlider.infoText,
                                queryParameterName = filter.radiusSlider.queryParameterName,
                                isActive = filter.radiusSlider.isActive
                        )
                )
            }
            is SegmentedFilterState -> {
                // Each inner filter is mapped through toModel again, so nesting can go to any
                // depth. The selected overview is mapped through toSelectedOverview, which can
                // recurse the same way.
                SegmentedFilterModel(
                        id = filter.id,
                        overview = SegmentedFilterOverviewModel(
                                selectedIndex = filter.overview.selectedIndex,
                                overview = filter.overview.overview?.toSelectedOverview()
                        ),
                        filters = filter.filters.map { toModel(it) }
                )
            }
            is SegmentedMultiSelectFilterState -> {
                // Each segment keeps its own query parameter name. The options of each segment,
                // including their selectedLabel, are copied one to one.
                SegmentedMultiSelectFilterModel(
                        id = filter.id,
                        overview = SegmentedMultiSelectFilterOverviewModel(
                                title = filter.overview.title,
                                selectedOptionsLabel = filter.overview.selectedOptionsLabel,
                                resetButton = filter.overview.resetButton?.toResetButton()
                        ),
                        segments = filter.segments.map {
                            SegmentedMultiSelectFilterSegmentModel(
                                    label = it.label,
                                    isSelected = it.isSelected,
                                    queryParameterName = it.queryParameterName,
                                    options = it.options.map { option ->
                                        SegmentedMultiSelectableFilterOptionModel(
                                                value = option.value,
                                                label = option.label,
                                                isSelected = option.isSelected,
                                                hitsLabel = option.hitsLabel,
                                                imageModel = option.imageModel,
                                                selectedLabel = option.selectedLabel
                                        )
                                    }
                            )
                        },
                        topBanner = filter.topBanner
                )
            }
            is DefaultToggleFilterState -> {
                // Flat copy: the query parameter name and value are what the toggle contributes
                // when selected.
                DefaultToggleFilterModel(
                        id = filter.id,
                        label = filter.label,
                        isSelected = filter.isSelected,
                        queryParameterName = filter.queryParameterName,
                        queryParameterValue = filter.queryParameterValue
                )
            }
            is SpecialToggleFilterState -> {
                // The accent color is mapped by enum name into ColorModelType. A null color stays
                // null. A name missing from ColorModelType makes valueOf throw.
                SpecialToggleFilterModel(
                        id = filter.id,
                        icon = filter.icon,
                        accentColor = filter.accentColor?.name?.let(ColorModelType::valueOf),
                        label = filter.label,
                        subLabel = filter.subLabel,
                        isSelected = filter.isSelected,
                        queryParameterName = filter.queryParameterName,
                        queryParameterValue = filter.queryParameterValue
                )
            }
            is CategoryTreeFilterState -> {
                // categoryGroups is a list of lists. The outer and inner order are both kept, and
                // each node is mapped on its own.
                CategoryTreeFilterModel(
                        id = filter.id,
                        overview = CategoryTreeFilterOverviewModel(
                                title = filter.overview.title,
                                selectedCategoryAncestorsLabel = filter.overview.selectedCategoryAncestorsLabel,
                                selectedCategoryLabel = filter.overview.selectedCategoryLabel,
                                resetButton = filter.overview.resetButton?.toResetButton()
                        ),
                        categoryGroups = filter.categoryGroups.map { categoryGroup ->
                            categoryGroup.map { category ->
                                CategoryTreeNodeModel(
                                        id = category.id,
                                        value = category.value,
                                        label = category.label,
                                        icon = category.icon,
                                        textColor = category.textColor?.name?.let(ColorModelType::valueOf),
                                        indented = category.isIndented,
                                        selected = category.isSelected,
                                        hitsLabel = category.hitsLabel,
                                        altText = category.altText,
                                        behavior = when (category.behavior) {
                                            // This when is an expression over an enum with no else
                                            // branch. A new CategoryTreeNodeBehaviorState constant
                                            // therefore stops compilation until it is mapped here.
                                            CategoryTreeNodeBehaviorState.FETCH -> CategoryTreeNodeBehaviorModelType.FETCH
                                            CategoryTreeNodeBehaviorState.APPLY -> CategoryTreeNodeBehaviorModelType.APPLY
                                        }
                                )
                            }
                        },
                        queryParameterName = filter.queryParameterName,
                        selectedValue = filter.selectedValue
                )
            }
            is KeywordSearchFilterState -> {
                // Flat copy. The reset button is optional and stays null when the state has none.
                KeywordSearchFilter(
                        id = filter.id,
                        label = filter.label,
                        placeholder = filter.placeholder,
                        queryParameterName = filter.queryParameterName,
                        searchUrl = filter.searchUrl,
                        selectedValue = filter.selectedValue,
                        selectedValueLabel = filter.selectedValueLabel,
                        resetButton = filter.resetButton?.toResetButton()
                )
            }
            is SingleSelectFilterState -> {
                // The selected option is carried as the plain selectedValue, and option models
                // have no selection flag of their own.
                SingleSelectFilterModel(
                        id = filter.id,
                        overview = SingleSelectFilterOverviewModel(
                                title = filter.overview.title,
                                selectedOptionLabel = filter.overview.selectedOptionLabel,
                                resetButton = filter.overview.resetButton?.toResetButton()
                        ),
                        optionGroups = filter.optionGroups.map {
                            // imageModel is always set to null for single-select options, whatever
                            // the option state holds. The options are collected into an ArrayList.
                            StatelessFilterOptionGroupModel(
                                    id = it.id,
                                    title = it.title,
                                    options = ArrayList(it.options.map { option ->
                                        StatelessFilterOptionModel(
                                                value = option.value,
                                                label = option.label,
                                                hitsLabel = option.hitsLabel,
                                                imageModel = null
                                        )
                                    })
                            )
                        },
                        selectedOption = filter.selectedValue,
                        queryParameterName = filter.queryParameterName,
                        additionalQueryParametersOnChange = filter.additionalQueryParametersOnChange
                )
            }
            else -> throw IllegalArgumentException("No model for filter state ${filter.javaClass.name}")
        }
    }

    /**
     * Shared by the MultiSelectFilterState branch of toModel and by updateSelectedOption. Both
     * therefore get the same derived overview label.
     */
    private fun toFilterModel(filter: MultiSelectFilterState): MultiSelectFilterModel {
        // The label is derived from the options, and the title and reset button come from the
        // stored overview. Example: group one has "A" selected and "B" not; group two has "A" and
        // "C" selected. The label is then "A, C", because distinct removes the repeated "A". With
        // nothing selected the label is null.
        return MultiSelectFilterModel(
                id = filter.id,
                overview = FilterOverviewState(
                        title = filter.overview.title,
                        // Labels of all selected options across the groups
                        selectedOptionsLabel = filter.optionGroups.asSequence()
                                .flatMap { group -> group.options }
                                .filter { option -> option.isSelected }
                                .map { option -> option.label }
                                .distinct()
                                .joinToString()
                                .takeIf { it.isNotEmpty() },
                        resetButton = filter.overview.resetButton?.toResetButton()
                ),
                optionGroups = filter.optionGroups.map { optionGroup -> toOptionGroup(optionGroup) },
                queryParameterName = filter.queryParameterName,
                additionalQueryParametersOnChange = filter.additionalQueryParametersOnChange,
                topBanner = filter.topBanner
        )
    }

    /**
     * Used for the selected overview of a segmented filter. Each overview state type maps to the
     * model type that toModel uses for the same kind of filter.
     */
    private fun FilterOverviewState2.toSelectedOverview(): FilterOverviewModel {
        // This when has no else branch, so FilterOverviewState2 must be sealed. Any new overview
        // subtype has to get a branch here before the code compiles.
        return when (this) {
            is MultiSelectFilterOverviewState -> {
                // Unlike toFilterModel, this keeps the stored selectedOptionsLabel instead of
                // deriving it from options, since the overview state holds no options.
                FilterOverviewState(
                        title = title,
                        selectedOptionsLabel = selectedOptionsLabel,
                        resetButton = resetButton?.toResetButton()
                )
            }
            is HierarchicalMultiSelectFilterOverviewState -> {
                // A null selectedOptions list stays null, as in the HierarchicalFilter branch of
                // toModel.
                HierarchicalMultiSelectFilterOverviewModel(
                        title = title,
                        selectedOptions = selectedOptions?.map {
                            // Only the label and children label of each selected option are kept.
                            HierarchicalMultiSelectFilterSelectedOptionModel(
                                    label = it.label,
                                    childrenLabel = it.childrenLabel
                            )
                        },
                        resetButton = resetButton?.toResetButton()
                )
            }
            is SearchConfigFilterOverviewState -> {
                // Search config overviews have no reset button, so only the title and label are
                // copied.
                SearchConfigFilterOverviewModel(
                        title = title,
                        selectedOptionsLabel = selectedOptionsLabel
                )
            }
            is SearchableMultiSelectFilterOverviewState -> {
                // Here the stored label is used. The SearchableMultiSelectFilterState branch of
                // toModel joins the selected option labels instead.
                PlainFilterOverviewModel(
                        title = title,
                        selectedOptionsLabel = selectedOptionsLabel,
                        resetButton = resetButton?.toResetButton()
                )
            }
            is RadiusLocationSearchFilterOverviewState -> {
                // Same shape as the overview built in the RadiusLocationSearchFilterState branch
                // of toModel.
                RadiusLocationSearchFilterOverviewModel(
                        title = title,
                        selectedOptionsLabel = selectedOptionsLabel,
                        resetButton = resetButton?.toResetButton()
                )
            }
            is SegmentedFilterOverviewState -> {
                // Nested segmented overviews recurse through this same function until an overview
                // is null or of another type.
                SegmentedFilterOverviewModel(
                        selectedIndex = selectedIndex,
                        overview = overview?.toSelectedOverview()
                )
            }
            is SegmentedMultiSelectFilterOverviewState -> {
                // Same shape as the overview built in the SegmentedMultiSelectFilterState branch
                // of toModel.
                SegmentedMultiSelectFilterOverviewModel(
                        title = title,
                        selectedOptionsLabel = selectedOptionsLabel,
                        resetButton = resetButton?.toResetButton()
                )
            }
            is CategoryTreeFilterOverviewState -> {
                // Both the ancestors label and the selected category label are copied as stored.
                CategoryTreeFilterOverviewModel(
                        title = title,
                        selectedCategoryAncestorsLabel = selectedCategoryAncestorsLabel,
                        selectedCategoryLabel = selectedCategoryLabel,
                        resetButton = resetButton?.toResetButton()
                )
            }
            is SingleSelectFilterOverviewState -> {
                // Same shape as the overview built in the SingleSelectFilterState branch of
                // toModel.
                SingleSelectFilterOverviewModel(
                        title = title,
                        selectedOptionLabel = selectedOptionLabel,
                        resetButton = resetButton?.toResetButton()
                )
            }
        }
    }

    /**
     * Keeps the option order and copies each option's selection flag, hits label and image model
     * without changes.
     */
    private fun toOptionGroup(optionGroup: MultiSelectFilterOptionGroupState): MultiSelectFilterOptionGroupModel {
        return MultiSelectFilterOptionGroupModel(
                options = optionGroup.options.map {
                    // Values and labels are not checked, so duplicate values within a group are
                    // copied as they are.
                    MultiSelectFilterOptionModel(
                            value = it.value,
                            label = it.label,
                            isSelected = it.isSelected,
                            hitsLabel = it.hitsLabel,
                            imageModel = it.imageModel
                    )
                },
                title = optionGroup.title
        )
    }

    /**
     * Used for both ends of every range filter and of the engine power filter. The selected value
     * is copied without conversion.
     */
    private fun toRangeValue(rangeInput: RangeInput): RangeValueModel {
        return RangeValueModel(
                placeholder = rangeInput.placeholder,
                queryParameterName = rangeInput.queryParameterName,
                selectedValue = rangeInput.selectedValue
        )
    }

    /**
     * The option order inside each group is kept.
     */
    private fun SearchConfigGroupState.toSegmentGroup() = SearchConfigGroup(
            id = id,
            label = label,
            options = options.map { it.toSegmentOption() }
    )

    /**
     * Also used for the selected option of a search config filter in toModel, through the same
     * three fields.
     */
    private fun SearchConfigOptionState.toSegmentOption() = SearchConfigOptionModel(
            id = id,
            title = title,
            url = url
    )

    /**
     * Only the title and tagging data are carried over to the reset button model.
     */
    private fun SimpleActionState.toResetButton() = SimpleActionModel(title = title, taggingData = taggingData)

    // Converts the value from the filter's selected unit to kW
    override fun convertEnginePower(filter: EnginePowerFilterModel, rangeValue: RangeValueModel, value: Long?): RangeValueModel {
        // The model unit is mapped back to EnginePowerUnit by name. This is the reverse of the
        // EnginePowerUnitModel.valueOf mapping in toModel. A name missing from EnginePowerUnit
        // makes valueOf throw.
        val selectedUnit = EnginePowerUnit.valueOf(filter.selectedUnit.name)
        // The target is fixed, so the result is in kW whichever unit the filter shows.
        val targetUnit = EnginePowerUnit.KW
        // Only selectedValue is replaced; placeholder and query parameter name keep the values
        // from rangeValue. The caller decides which bound to convert by passing it as rangeValue.
        return rangeValue.copy(selectedValue = converter.convert(value, selectedUnit, targetUnit))
    }

    // Attaches the mapped child filter to the option whose value matches
    override fun updateSelectedOption(
            filterModel: HierarchicalMultiSelectFilterModel,
            childFilter: MultiSelectFilterState,
            optionValue: String?
    ): HierarchicalMultiSelectFilterModel {
        // Only optionGroups is rebuilt; id, overview and queryParameterName come from filterModel
        // unchanged. Each group is recreated with its title and mapped options.
        return filterModel.copy(
                optionGroups = filterModel.optionGroups.map { group ->
                    HierarchicalMultiSelectFilterOptionGroupModel(
                            title = group.title,
                            options = group.options.map { option ->
                                if (option.value == optionValue) {
                                    // The child is mapped once for each matching option. If
                                    // several options share the value, each gets its own model. If
                                    // nothing matches, no child is mapped.
                                    val childFilterModel = toFilterModel(childFilter)
                                    // The option's childSelectionTitle is set to the overview
                                    // title of the new child, so the title and the attached filter
                                    // stay consistent.
                                    option.copy(
                                            childSelectionTitle = childFilterModel.overview.title,
                                            childFilter = childFilterModel
                                    )
                                } else {
                                    // Options that do not match are kept as the same instances.
                                    option
                                }
                            }
                    )
                }
        )
    }
}
