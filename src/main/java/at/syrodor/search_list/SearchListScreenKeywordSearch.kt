/*
 * Forwards a search term and its vertical id to the keyword store.
 */
package at.syrodor.search_list

suspend fun SearchListScreen.saveKeywordSearch(searchTerm: String, verticalId: Int) {
    keywordStore.value.saveKeyword(searchTerm, verticalId)
}
