package unnamed

/**
 * One group of the filter screen: its filters in order, under an optional title.
 */
data class FilterGroupModel(
    val items: List<FilterModel>,
    val title: String?,
)
