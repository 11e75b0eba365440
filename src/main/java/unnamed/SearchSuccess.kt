/*
 * Filter action that carries the result of a successful search.
 */
package unnamed

data class SearchSuccess(val result: FilterSearchResult) : FilterAction
