package unnamed

/**
 * A favourite toggle's action that fetches the user's favourite folders from url, so the ad can be
 * saved into a chosen folder.
 */
data class FetchFoldersActionModel(
    override val title: String,
    val url: String,
    val taggingData: TaggingDataModel?
) : Titled
