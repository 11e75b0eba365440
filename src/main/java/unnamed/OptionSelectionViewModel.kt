package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class OptionSelectionViewModel(
    private val repository: ConsentManager
) : OptionSelectionContract {

    /**
     * Starts with an empty filter, zero selected and no error, so observers have a valid state
     * before the first selection arrives.
     */
    private val stateFlow = MutableStateFlow(
        HierarchicalFilterState(
            filter = HierarchicalFilter("", FilterNode("", emptyList(), null), emptyList(), ""),
            selectedCount = 0,
            loading = false,
            hasError = false,
            errorMessage = null
        )
    )

    /**
     * Only raises the loading flag; filter, count and error fields stay as they were until the
     * next update.
     */
    override fun setLoading() {
        stateFlow.update { oldState ->
            oldState.copy(loading = true)
        }
    }

    override fun updateSelection(filter: FilterState2) {
        stateFlow.update { oldState ->
            val updatedFilter = (repository as ConsentManagerImpl).toHierarchicalFilter(filter) as HierarchicalFilter

            // Count each selected option value only once across all groups
            val updatedSelectedOptions = updatedFilter.optionGroups
                .flatMap(HierarchicalMultiSelectFilterOverviewState::options)
                .filter(HierarchicalMultiSelectFilterOption::isSelected)
                .distinctBy(HierarchicalMultiSelectFilterOption::value)

            // A successful update always clears loading and any error, so a prior setLoading call
            // is undone here.
            oldState.copy(
                filter = updatedFilter,
                selectedCount = updatedSelectedOptions.size,
                loading = false,
                hasError = false,
                errorMessage = null
            )
        }
    }
}
