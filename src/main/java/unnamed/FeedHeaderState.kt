package unnamed

/**
 * The header drawn above the feed: headerState is the title of the header's link, onMenuClick the
 * link itself and onSellerClick the tagging data sent when it is used; isLoggedIn is the expanded flag.
 */
data class FeedHeaderState(
    val title: String,
    val userImage: String?,
    val welcomeParam: String?,
    val headerState: String,
    val isLoggedIn: Boolean,
    val onMenuClick: Titled,
    val onSellerClick: TaggingDataModel?,
)
