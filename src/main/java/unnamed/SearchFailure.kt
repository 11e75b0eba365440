/*
 * Filter action carrying a wrapped search error, the optional filters and the current search URL.
 */
package unnamed

data class SearchFailure(val wrapper: WhExceptionWrapper, val filterContainer: FilterContainerModel?, val currentSearchUrl: String) : FilterAction
