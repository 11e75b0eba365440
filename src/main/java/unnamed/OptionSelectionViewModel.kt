/*
 * Holds a hierarchical multi-select filter screen's state in a MutableStateFlow, starting from an
 * empty filter with zero selections. setLoading only marks the apply button busy. updateSelection
 * rebuilds the filter through the ResultSorter, recounts the selected options and clears every
 * loading and error flag.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class OptionSelectionViewModel(
    private val repository: ResultSorter
) : OptionSelectionContract {

    override val stateFlow = MutableStateFlow(
        HierarchicalFilterState(
            filter = HierarchicalFilter("", HierarchicalMultiSelectFilterOverviewState("", null, null), emptyList(), ""),
            selectedOptionsCount = 0,
            isApplyButtonLoading = false,
            isInitialLoading = false,
            initialLoadingErrorState = null
        )
    )

    override fun setLoading() {
        stateFlow.update { oldState ->
            oldState.copy(isApplyButtonLoading = true)
        }
    }

    override fun updateSelection(filter: HierarchicalMultiSelectFilterModel) {
        // If another writer changes the state at the same time, update may run this lambda again,
        // which calls createState again. The cast throws if createState returns anything other
        // than a HierarchicalFilter.
        stateFlow.update { oldState ->
            val updatedFilter = repository.createState(filter) as HierarchicalFilter

            // Count each selected option value only once across all groups
            val updatedSelectedOptions = updatedFilter.optionGroups
                .flatMap(HierarchicalMultiSelectFilterOptionGroupState::options)
                .filter(HierarchicalMultiSelectFilterOptionState::isSelected)
                .distinctBy(HierarchicalMultiSelectFilterOptionState::value)

            // Example: value A selected in two groups plus value B in one group gives a count of
            // 2.
            oldState.copy(
                filter = updatedFilter,
                selectedOptionsCount = updatedSelectedOptions.size,
                isApplyButtonLoading = false,
                isInitialLoading = false,
                initialLoadingErrorState = null
            )
        }
    }
}
