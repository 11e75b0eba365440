package unnamed

/**
 * A teaser of the feed, tagged when it is drawn.
 */
data class TeaserWidgetState(
    override val id: String,
    override val featureId: String?,
    val taggingData: TaggingDataModel?,
) : WidgetState
