package at.syrodor.search_list

import at.syrodor.search_list.parcel.SearchListEvent
import at.syrodor.search_list.um.LoadInitialSearchList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.EmptyParcelableState5

/** Hands the screen's intent, with the screen data, to its search list use case model. */
internal fun SearchListScreen.sendSearchListIntent(intent: LoadInitialSearchList) {
    searchListUM.onIntent(intent, searchListData)
}

/**
 * Applies the search list use case model's events until its channel is closed: loading shows the
 * loading view's content state; the pages' flow goes to the list's adapter (the newest flow only),
 * which asks for the next page as the list nears its end; a search's first page is shown with its
 * result (a result with no rows as the zero result), a later page hides the loading view; an error
 * shows the error view whose retry runs the failed request again.
 */
internal suspend fun SearchListScreen.observeSearchListStates() {
    var pages: Job? = null
    for (state in searchListUM.stateChannel) {
        val listMode = searchListView.listMode
        when (state) {
            is EmptyParcelableState5 -> loadPage()
            is SearchListEvent.DataFlowEvent -> {
                pages?.cancel()
                pages = launch { state.dataFlow.collectLatest { searchListView.listAdapter?.submitData(it) } }
            }
            is SearchListEvent.SearchResultDmpEvent -> onPageLoaded(state.searchResult, state.shouldTagDmp)
            is SearchListEvent.ErrorEvent2 -> getLoadingView().showState(
                state, listMode, searchListData.defaultTitle ?: "", 0
            ) { searchListUM.retry() }
            else -> getLoadingView().showState(state, listMode, "", 0) {}
        }
    }
}
