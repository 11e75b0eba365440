/*
 * Keeps the stored search history free of superseded entries before a new search is saved.
 * saveOrUpdate loads the history and either saves directly or hands it to
 * checkNewSearchJobAndSave. That function removes the entries the new search replaces and then
 * saves it. Every path ends with exactly one saveSearch call.
 */
package at.syrodor.stores

import at.syrodor.models.profile.searchhistory.SearchHistoryItem
import at.syrodor.models.search.entities.SearchResultEntity

import historystore.SearchHistoryLookup

suspend fun checkNewSearchJobAndSave(
        search: SearchResultEntity,
        searchHistory: List<SearchHistoryItem>,
        lookup: SearchHistoryLookup
) {
    // Keyword matches ignore case and the new keyword's surrounding spaces, but they need the same
    // vertical; a blank keyword never matches.
    val searchHitsListSubQuery = searchHistory.filter { historyEntry ->
        search.keyword?.trim().isNullOrEmpty().not() && search.keyword?.trim().equals(historyEntry.keyword, ignoreCase = true) &&
                search.verticalId == historyEntry.verticalId
    }
    // When called from saveOrUpdate, this branch is reached only for searches without a keyword,
    // because keyword searches with no match are saved there directly.
    if (searchHitsListSubQuery.isEmpty()) {
        // only the first stored search with the same filters and no keyword is replaced
        searchHistory
                .firstOrNull { search.searchId == it.searchId && search.province == it.province && search.profession == it.profession && it.keyword.isNullOrEmpty() }
                ?.let { lookup.removeItem(it.id) }
        lookup.saveSearch(search)
    } else {
        // Only keyword matches that also share searchId, province and profession are removed; for
        // example, a stored "Golf" entry in another province stays, so both entries then exist.
        val superQueriesHits = searchHitsListSubQuery.filter {
            search.searchId == it.searchId && search.province == it.province && search.profession == it.profession
        }
        superQueriesHits.forEach { lookup.removeItem(it.id) }
        lookup.saveSearch(search)
    }
}

suspend fun saveOrUpdate(
        search: SearchResultEntity,
        lookup: SearchHistoryLookup
) {
    val searchHistory = lookup.loadHistory()
    if (searchHistory.isEmpty()) {
        lookup.saveSearch(search)
        return
    }
    var searchHitsListSubQuery: MutableList<SearchHistoryItem>? = null
    // A keyword made only of spaces counts as no keyword.
    val isKeywordSearch = !search.keyword?.trim().isNullOrEmpty()
    if (isKeywordSearch && !searchHistory.isNullOrEmpty()) {
        searchHitsListSubQuery = searchHistory
                .filter { historyEntry -> search.keyword?.trim().equals(historyEntry.keyword, ignoreCase = true) && search.verticalId == historyEntry.verticalId }
                .toMutableList()
    }
    // A new keyword with no stored match is saved as is, and everything else goes through the
    // replacement rules.
    if (isKeywordSearch && searchHitsListSubQuery.isNullOrEmpty()) {
        lookup.saveSearch(search)
    } else {
        checkNewSearchJobAndSave(search, searchHistory, lookup)
    }
}
