package unnamed

/**
 * title overrides the Titled member; taggingData may be null.
 */
data class AddSavedAdActionsFetchActionModel(
    override val title: String,
    val url: String,
    val taggingData: TaggingDataModel?
) : Titled
