/*
 * Wraps a filter search result as a filter event, and prints it under the ApplyFilters name.
 */
package unnamed

data class ApplyFiltersResult(
    val result: FilterSearchResult
) : FilterEvent {
    override fun toString() = "ApplyFilters(result=$result)"
}
