package at.syrodor.search_list_new

import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.FilterContainerModel
import unnamed.FilterSearchResult
import unnamed.ModalEvent
import unnamed.RefreshRequested
import unnamed.ScopeContexts
import unnamed.SharedHostData

/**
 * The view model that the screens of one search host share (resolved with the host's view model
 * store): the last search result that a screen handed on, with where it came from, and the filter
 * container that the filter screens last set.
 */
class SearchHostViewModel(
    val verticalId: Int,
    scopeContexts: ScopeContexts,
) : BaseViewModel<SearchHostViewModel.Action>(scopeContexts) {

    val sharedHostData: MutableStateFlow<SharedHostData?> = MutableStateFlow(null)

    /** Null until a filter screen sets one. */
    var filterContainer: FilterContainerModel? = null
        private set

    /** Asks the filter overview to load its filters again (a modal changed what they depend on). */
    val filterEvents = MutableSharedFlow<ModalEvent>(extraBufferCapacity = 1)

    /** Each filter container that a filter screen sets, for the open modals to refresh from. */
    val effects = MutableSharedFlow<FilterContainerModel?>(extraBufferCapacity = 1)

    override suspend fun handleAction(action: Action) {
        when (action) {
            is Action.UpdateSearchResult -> sharedHostData.value =
                SharedHostData(action.searchResult, action.fromFilterScreen, action.isNewSearchResultFromFilter)

            is Action.UpdateFilterContainer -> {
                filterContainer = action.filterContainer
                effects.emit(action.filterContainer)
            }

            // The filter overview reloads and answers with UpdateFilterContainer.
            Action.RefreshFilterRequest -> filterEvents.emit(RefreshRequested)

            // The list has scrolled to the top for the new result from the filter.
            Action.MarkResetScrollPositionDone -> sharedHostData.update { it?.copy(isNewSearchResultFromFilter = false) }

            // The list has taken the result that the filter overview handed on.
            Action.ResetResultFromFilterOverviewFlag -> sharedHostData.update { it?.copy(fromFilterScreen = false) }
        }
    }

    sealed interface Action {
        /**
         * A new search result; [fromFilterScreen] tells that the filter overview handed it on, and
         * [isNewSearchResultFromFilter] that the list starts again from the top.
         */
        data class UpdateSearchResult(
            val searchResult: FilterSearchResult,
            val fromFilterScreen: Boolean,
            val isNewSearchResultFromFilter: Boolean,
        ) : Action

        data class UpdateFilterContainer(val filterContainer: FilterContainerModel?) : Action

        data object MarkResetScrollPositionDone : Action

        data object ResetResultFromFilterOverviewFlag : Action

        /** A modal asks for the filters to be loaded again. */
        data object RefreshFilterRequest : Action
    }
}
