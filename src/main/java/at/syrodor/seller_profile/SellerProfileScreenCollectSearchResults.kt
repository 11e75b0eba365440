package at.syrodor.seller_profile

import at.syrodor.seller_profile.searchresults.SearchResultsState

/**
 * This function is responsible for collecting search results from the search results use case model via
 * its state channel and rendering them on the screen via rebuildObjectList().
 */
suspend fun SellerProfileScreen.collectSearchResults() {
    // Runs until the state channel is closed, so this suspends for the whole collection lifetime.
    for (searchResultsState in searchResultsUM.stateChannel) {
        rebuildObjectList(searchResultsState as SearchResultsState)
    }
}
