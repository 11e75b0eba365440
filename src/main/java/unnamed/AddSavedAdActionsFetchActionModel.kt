package unnamed

/**
 * title overrides the ActionModel member; taggingData may be null.
 */
data class AddSavedAdActionsFetchActionModel(
    override val title: String,
    val url: String,
    val taggingData: TaggingData2?
) : ActionModel
