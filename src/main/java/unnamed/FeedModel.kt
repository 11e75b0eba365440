package unnamed

/**
 * One loaded feed: its optional header, its widgets in server order, and the tagging data of the
 * whole screen.
 */
data class FeedModel(
    val header: FeedHeaderModel?,
    val widgets: List<WidgetModel>,
    val taggingData: TaggingDataModel?,
)
