/*
 * Keeps the state of the filter bubble modal and swaps in a new filter and label each time a
 * filter event arrives. When a multi-select filter has options with image models, each option is
 * first given an image config built through the injected image lookup. The result is then written
 * to the state flow in a single update.
 */
package unnamed

import at.syrodor.designsystem.slideritems.ImageStyleType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class FilterScreenViewModel(
    @JvmField val imageLoader: ImageLookup,
    @JvmField val converter: LongUnitConverter
) : FilterStateSource {
    /**
     * Starts with no filter and an empty label. In the code shown, only onEvent replaces this
     * state.
     */
    @JvmField
    val uiState: MutableStateFlow<FilterBubbleModalScreenState> = MutableStateFlow(FilterBubbleModalScreenState(null, ""))

    /**
     * update reruns its lambda if another writer changes the state between its read and its
     * compare-and-set. Under contention, imageLoader.lookup can therefore run more than once for
     * the same event.
     */
    fun onEvent(event: IdentifiableParcelable) {
        uiState.update { state ->
            var filter: IdentifiableParcelable = event
            if (event is MultiSelectFilterState) {
                // Options are only remapped when at least one of them carries an image model
                if (event.optionGroups.any { filterOptionGroup -> filterOptionGroup.options.any { it.imageModel != null } }) {
                    // Options without an image model get a null imageConfig through let. valueOf
                    // throws for a style name that ImageStyleType lacks, and the cast throws if
                    // transform returns anything but a Float.
                    filter = event.copy(
                        optionGroups = event.optionGroups.map { filterOptionGroup ->
                            filterOptionGroup.copy(
                                filterOptionGroup.options.map { listItemModel ->
                                    listItemModel.copy(
                                        imageConfig = listItemModel.imageModel?.let { imageModel ->
                                            CheckboxFilterImageConfig(
                                                imageLoader.lookup(imageModel.image),
                                                ImageSizeMapper().transform(imageModel.imageSize) as Float,
                                                ImageStyleType.valueOf(imageModel.imageStyle.name),
                                            )
                                        }
                                    )
                                }
                            )
                        }
                    )
                }
            }
            // Labelled kinds supply their label, the other filter types an empty string.
            val label = when (event) {
                is DefaultToggleFilterState -> event.label
                is EnginePowerRangeFilterState -> event.label
                is RangeFilterState -> event.label
                is RangeFilterWithToggleState -> event.label
                is SpecialToggleFilterState -> event.label
                is TextFilterState -> event.label
                is SearchConfigFilterState, is KeywordSearchFilterState, is HierarchicalFilter,
                is SearchableMultiSelectFilterState, is RadiusLocationSearchFilterState, is SegmentedFilterState,
                is SegmentedMultiSelectFilterState, is CategoryTreeFilterState, is MultiSelectFilterState,
                is SingleSelectFilterState -> ""
                else -> ""
            }
            // The arguments are positional: the filter goes first and the label second. When no
            // remapping happened, the event object itself becomes the stored filter.
            state.copy(filter, label)
        }
    }
}
