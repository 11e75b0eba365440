package at.syrodor.search_list

import at.syrodor.search_list.parcel.SearchListEvent
import at.syrodor.search_list.um.LoadInitialSearchList
import at.syrodor.search_list.um.SearchListState

/** Hands the screen's intent, with the screen data, to its search list use case model. */
internal fun SearchListScreen.sendSearchListIntent(intent: LoadInitialSearchList) {
    searchListUM.onIntent(intent, searchListData)
}

/**
 * Applies the search list use case model's states until its channel is closed: loading shows the
 * loading view's content state, a loaded result hides it and is shown (a result with no rows as the
 * zero result), an error shows the error view whose retry runs the failed request again.
 */
internal suspend fun SearchListScreen.observeSearchListStates() {
    for (state in searchListUM.stateChannel) {
        val listMode = searchListView.listMode
        when (state) {
            is SearchListState.DataLoading -> loadPage()
            is SearchListState.InitialDataLoaded -> onPageLoaded(state.searchResult, state.shouldTagDmp)
            is SearchListState.Error -> getLoadingView().showState(
                SearchListEvent.ErrorEvent2(state.errorMessage), listMode, searchListData.defaultTitle ?: "", 0
            ) { state.invokeRequest() }
            else -> {}
        }
    }
}
