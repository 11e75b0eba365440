package unnamed

/**
 * A labelled group of filter options in a filter's option list.
 */
interface FilterListItem {
    val label: String?

    val options: List<FilterOption>

    fun isExcludeInSearch(): Boolean
}
