package unnamed

/**
 * Widgets is a mutable ArrayList, so holders of this model can change it in place.
 */
data class FeedModel(
    val header: ProfileInfoBinding?,
    val widgets: ArrayList<ListItem>,
    val taggingData: TaggingData?
)
