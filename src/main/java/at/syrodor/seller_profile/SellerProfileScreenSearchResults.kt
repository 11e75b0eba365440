/*
 * Suspends while handing every state from the search-results channel, cast to SearchResultsEvent,
 * to handleSearchResults.
 */
package at.syrodor.seller_profile

import at.syrodor.seller_profile.searchresults.SearchResultsEvent

internal suspend fun SellerProfileScreen.collectSearchResults() {
    for (state in searchResultsUseCaseModel().stateChannel) {
        handleSearchResults(state as SearchResultsEvent)
    }
}
