/*
 * Holds the category modal's UI state and turns user actions into effects. At creation, the state
 * is restored from the saved state handle or else built from the filter holder's filter. Segment
 * changes update the state flow and write it back under the same key. Category picks emit either a
 * dismiss or a result on the shared flow for a collector to handle.
 */
package at.syrodor.search_list_new.entries.categoriesmodal

import androidx.lifecycle.SavedStateHandle
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import base.ViewModelDependencies
import searchfilter.CategoryOption
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.update

class CategoryModalViewModel(
    dependencies: ViewModelDependencies,
    private val savedStateHandle: SavedStateHandle,
    stateHolder: CategoryModalStateHolder,
    private val filterHolder: CategoryModalFilterHolder,
) : BaseViewModel<CategoryModalAction>(dependencies) {

    object Action {
        data class CategorySelect(val option: CategoryOption) : CategoryModalAction
        data class SegmentSelect(val index: Int) : CategoryModalAction
    }

    /**
     * The injected holder must be a CategoryModalStateFlowHolder, or construction fails with a
     * ClassCastException.
     */
    val stateFlow = (stateHolder as CategoryModalStateFlowHolder).flow
    /**
     * This flow has no replay or buffer, so an effect emitted while nothing collects is lost.
     */
    val actionFlow = MutableSharedFlow<CategoryModalEffect>()

    init {
        savedStateHandle.get<CategoryModalState>("key.category_modal_state")?.let { savedState ->
            stateFlow.update { savedState }
        } ?: run {
            stateFlow.update { currentState ->
                val filter = filterHolder.filter
                val segmentLabels = filter.segmentOptions.map { it.label }
                // These are the defaults when no segment holds the selected id. If segments A and
                // B exist and the selected id is in B, the index becomes 1 and B's options are
                // shown.
                var currentSegmentOptions = filter.segmentOptions.firstOrNull()?.options ?: emptyList()
                var selectedSegmentIndex = 0
                // Preselect the segment that contains the currently selected option.
                filter.segmentOptions.forEachIndexed { index, segment ->
                    if (segment.options.any { it.id == filter.selectedOption.id }) {
                        // If the id appears in several segments, the last one checked wins.
                        currentSegmentOptions = segment.options
                        selectedSegmentIndex = index
                    }
                }
                currentState.copy(
                    overview = filter.overview,
                    selectedOption = filter.selectedOption,
                    selectedSegmentIndex = selectedSegmentIndex,
                    segmentLabels = segmentLabels,
                    currentSegmentOptions = currentSegmentOptions,
                    sectionOptions = filter.sectionOptions
                )
            }
        }
    }

    override suspend fun handleAction(action: CategoryModalAction) {
        when (action) {
            is Action.CategorySelect -> {
                // Picking the option that is already selected only dismisses, so no result is
                // stored.
                if (filterHolder.filter.selectedOption.id == action.option.id) {
                    actionFlow.emit(CategoryModalEffect.Dismiss)
                } else {
                    actionFlow.emit(CategoryModalEffect.CategoryResult(result = CategoryModalResult(categoryOption = action.option)))
                }
            }

            is Action.SegmentSelect -> {
                // An out-of-range index is still stored as selectedSegmentIndex, but with an empty
                // option list.
                val options = filterHolder.filter.segmentOptions.getOrNull(action.index)?.options ?: emptyList()
                stateFlow.update { currentState ->
                    currentState.copy(selectedSegmentIndex = action.index, currentSegmentOptions = options)
                }
                // Saving here lets a recreated view model restore the chosen segment in init.
                savedStateHandle["key.category_modal_state"] = stateFlow.value
            }
        }
    }
}
