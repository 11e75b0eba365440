package unnamed

/**
 * The feed's header as the server sends it: the greeting title, the user's image, the parameter of
 * the welcome text and the link the header opens.
 */
data class FeedHeaderModel(
    val title: String,
    val userImage: String?,
    val welcomeParam: String?,
    val link: Titled,
    val taggingData: TaggingDataModel?,
)
