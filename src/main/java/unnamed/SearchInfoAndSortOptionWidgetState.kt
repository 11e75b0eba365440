/*
 * Holds widget state for search result info and sort options, with a flag for menu expansion.
 */
package unnamed

data class SearchInfoAndSortOptionWidgetState(
    override val id: String,
    override val featureId: String?,
    val resultInfo: SearchResultInfoState?,
    val sortOptions: SortOptionsState?,
    val sortingMenuExpanded: Boolean
): WidgetState
