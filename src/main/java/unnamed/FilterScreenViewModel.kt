package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the modal screen state and replaces it on every filter event.
 */
class FilterScreenViewModel(
    @JvmField val imageLoader: ExperimentProvider,
    @JvmField val originAttributeMapper: AdInsertionTracker
) : FilterScreenEventHandler {
    @JvmField
    val uiState: MutableStateFlow<FilterBubbleModalScreenState> = MutableStateFlow(FilterBubbleModalScreenState(null, ""))

    override fun onEvent(event: FilterState2) {
        uiState.update { state ->
            var filter: FilterState2 = event
            if (event is MultiSelectFilter) {
                // Options are only remapped when at least one of them carries an image model
                if (event.optionGroups.any { filterOptionGroup -> filterOptionGroup.options.any { it.imageModel != null } }) {
                    filter = event.copy(
                        optionGroups = event.optionGroups.map { filterOptionGroup ->
                            filterOptionGroup.copy(
                                filterOptionGroup.options.map { listItemModel ->
                                    listItemModel.copy(
                                        imageConfig = listItemModel.imageModel?.let { imageModel ->
                                            (imageLoader as ImageModelLoader).load(imageModel) as ImageConfig
                                        }
                                    )
                                }
                            )
                        }
                    )
                }
            }
            // Exhaustive over the filter types: labelled kinds supply their label, the rest an
            // empty string, so a new type must be added here.
            val str = when (event) {
                is DefaultToggleFilterState -> event.label
                is EnginePowerRangeFilterState -> event.label
                is RangeFilterState -> event.label
                is RangeFilterWithToggleState -> event.label
                is LabelledFilterState -> event.label
                is TextFilterState -> event.label
                is SearchConfigFilterState, is KeywordSearchFilterState, is HierarchicalFilter,
                is SearchableMultiSelectFilterState, is RadiusLocationSearchFilterState, is SegmentedFilterState,
                is SegmentedMultiSelectFilter, is SearchDeeplinkRequest, is MultiSelectFilter,
                is SingleSelectFilterState -> ""
            }
            // The label is taken from the original event, while filter may be the copy with image
            // configs set.
            state.copy(filter, str)
        }
    }
}
