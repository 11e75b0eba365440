package unnamed

import at.syrodor.search_list_new.entries.filteroverview.FilterOverviewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The filter overview's state, starting empty: loading clears nothing but marks the screen as
 * loading, reloading keeps the shown filters, and a new filter container replaces the filters
 * (each mapped to its state), the result list's URL (the container's filtering base URL), the
 * button group's tagging and the widget's search agent action, and ends any loading.
 */
class ResultHandlerImpl(private val filterMapper: FilterMapper2) : ResultHandler {

    private val mutableState = MutableStateFlow(FilterOverviewState.EMPTY_STATE)

    override val state: StateFlow<FilterOverviewState> = mutableState

    override fun showLoading() {
        mutableState.update { it.copy(isLoading = true, isReloading = false) }
    }

    override fun showReloading() {
        mutableState.update { it.copy(isLoading = false, isReloading = true) }
    }

    override fun updateFilterContainer(filterContainer: FilterContainerModel) {
        mutableState.update {
            it.copy(
                filterWidgets = filterContainer.filterGroups.map { FilterGroupState(filterMapper.transformAll(it.items), it.title) },
                resultList = FilterOverviewState.ResultList(filterContainer.meta.filteringBaseUrl),
                buttonGroupState = FilterOverviewState.ButtonGroupState(filterContainer.taggingData),
                filterWidget = FilterOverviewState.FilterWidget(filterContainer.meta.onCreateSearchAgentAction),
                isLoading = false,
                isReloading = false,
            )
        }
    }
}
