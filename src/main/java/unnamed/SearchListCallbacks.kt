package unnamed

import at.syrodor.search_list_new.entries.searchlist.SearchListViewModel

class SearchListCallbacks(val viewModel: SearchListViewModel) : EventCallback2 {
    override suspend fun onEvent(event: SearchEvent) {
        // The search name is stored before either branch runs, so it is set whether an existing
        // search is opened or a new one is created.
        viewModel.searchListStore.setSearchName(event.name)
        if (event.isExisting) {
            viewModel.getSearchHelper().openExisting(event.existingId)
        } else {
            viewModel.getSearchHelper().createFrom(event.source, event.name)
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
