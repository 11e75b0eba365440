/*
 * Bundles a filter search result with flags for filter-screen origin and newness.
 */
package unnamed

data class SharedHostData(
    val result: FilterSearchResult,
    val fromFilterScreen: Boolean,
    val isNewSearchResultFromFilter: Boolean
)
