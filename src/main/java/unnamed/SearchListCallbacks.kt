package unnamed

import at.syrodor.search_list_new.entries.searchlist.SearchListViewModel

class SearchListCallbacks(val viewModel: SearchListViewModel) : EventCallback2 {
    override suspend fun onEvent(event: SearchEvent) {
        // Only the keyword suggestions' result reaches the callbacks as a search event.
        if (event !is KeywordSuggestionsResultValue) return
        // The search name is stored before either branch runs, so it is set whether a chosen
        // suggestion's parameters or a typed term is applied.
        viewModel.searchListStore.setSearchName(event.searchTerm)
        if (event.queryParameters.isNotEmpty()) {
            viewModel.getSearchHelper().onKeywordFilterMapReceived(event.queryParameters)
        } else {
            viewModel.getSearchHelper().onKeywordFilterReceived(event.filterId, event.searchTerm)
        }
    }

    override fun onCancel() {
        viewModel.searchListStore.setSkeletonType(viewModel.skeletonType)
    }

    override fun onError(url: String) {
        // Restore the skeleton and reload from the returned url; the three boolean flags are
        // passed unchanged from here.
        viewModel.saveSearchUrl(url)
        viewModel.searchListStore.setSkeletonType(viewModel.skeletonType)
        viewModel.getSearchData(url, false, true, false)
    }
}
