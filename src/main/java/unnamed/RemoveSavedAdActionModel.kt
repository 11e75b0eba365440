package unnamed

/**
 * Titled action with a URL and optional tagging data.
 */
data class RemoveSavedAdActionModel(
    override val title: String,
    val url: String,
    val taggingData: TaggingDataModel?
) : Titled
