/*
 * Forwards a received filter search result, together with its tagging, list-clearing and
 * scroll-reset flags and the onLoaded callback, unchanged to loadSearchResult.
 */
package at.syrodor.search_list_new.entries.sellerprofile

import unnamed.FilterSearchResult
import unnamed.SellerProfileModel

private suspend fun SellerProfileViewModel.onSearchResultReceived(
    searchResult: FilterSearchResult,
    shouldTag: Boolean,
    clearListItems: Boolean,
    resetScrollPosition: Boolean,
    onLoaded: suspend (SellerProfileModel) -> Unit,
) {
    loadSearchResult(
        searchResult,
        shouldTag,
        clearListItems,
        resetScrollPosition,
        onLoaded
    )
}
