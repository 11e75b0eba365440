package unnamed

/** One group of search configuration options, with its id and label. */
data class SearchConfigGroup(
    val id: String,
    val label: String,
    val options: List<SearchConfigOptionModel>,
)
