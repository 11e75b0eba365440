package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the hierarchical filter screen's state (OptionSelectionViewModel): a new selection of the
 * filter model replaces it, and the loading flag is raised while a search runs.
 */
interface OptionSelectionContract {
    val stateFlow: MutableStateFlow<HierarchicalFilterState>

    fun updateSelection(filter: HierarchicalMultiSelectFilterModel)

    fun setLoading()
}
