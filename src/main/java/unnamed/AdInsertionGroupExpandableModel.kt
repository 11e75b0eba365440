package unnamed

/**
 * Collapsed items may be null, and hideEmptyValues controls whether emptyPlaceholder is used.
 */
internal data class AdInsertionGroupExpandableModel(
    val collapsedContent: ArrayList<AdInsertionCollapsedContentItemModel?>,
    val emptyPlaceholder: String?,
    val hideEmptyValues: Boolean,
)
