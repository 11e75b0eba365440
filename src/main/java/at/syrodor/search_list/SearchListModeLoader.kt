package at.syrodor.search_list

import at.syrodor.models.search.SearchListMode
import at.syrodor.stores.impl.SearchListModeStoreImpl

/**
 * Loads the list mode from the search list mode store.
 */
suspend fun SearchListScreen.loadSearchListMode(): SearchListMode =
    (searchListModeStore.value as SearchListModeStoreImpl).load()
