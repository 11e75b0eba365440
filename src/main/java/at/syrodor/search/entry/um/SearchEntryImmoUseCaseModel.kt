/*
 * Provides the search-config groups and items for vertical id 2 from the injected
 * SearchConfigStore and reports them as SearchEntryState values. loadData emits ImmoLoaded at once
 * when the store already has data, an error when offline, and otherwise ImmoLoading followed by
 * ImmoLoaded inside execute. retry reruns that path through fetchData only after an Error state.
 */
package at.syrodor.search.entry.um

import android.os.Bundle
import at.syrodor.SimpleNetworkUseCaseModel
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.helper.createConnectionErrorMessage
import at.syrodor.search.model.SearchConfigGroup
import at.syrodor.search.model.SearchConfigItem
import app.core.store.SearchConfigStore
import app.core.network.ConnectivityChecker
import app.core.injection.ServiceDelegate
import kotlinx.coroutines.launch

class SearchEntryImmoUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<SearchEntryState>(bundle) {

    private val searchConfigStore by ServiceDelegate(SearchConfigStore::class.java, "NONE", true, null)

    /**
     * Both lists are read from the store on each access and stay null while the store holds no
     * matching config.
     */
    val groupsForVertical: List<SearchConfigGroup>?
        get() = searchConfigStore.searchConfigGroupedList?.getForVerticalId(2)
    val itemsForVertical: List<SearchConfigItem>?
        get() = searchConfigStore.searchConfig?.getForVerticalId(2)

    override fun retry() {
        if (state is SearchEntryState.Error) {
            fetchData()
        }
    }

    private fun fetchData() {
        launchFlow {
            loadData()
        }
    }

    override suspend fun handleError(message: ErrorMessage) {
        sendState(SearchEntryState.Error(message))
    }

    override suspend fun loadData() {
        launch {
            when {
                // Check if values are available
                searchConfigStore.isAvailable() -> {
                    sendState(SearchEntryState.ImmoLoaded(groupsForVertical, itemsForVertical))
                }
                // Check connection
                ConnectivityChecker.isOffline() -> {
                    handleError(createConnectionErrorMessage())
                }
                else -> {
                    sendState(SearchEntryState.ImmoLoading)
                    execute {
                        sendState(SearchEntryState.ImmoLoaded(groupsForVertical, itemsForVertical))
                    }
                }
            }
        }
    }
}
