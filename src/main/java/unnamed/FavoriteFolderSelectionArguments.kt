package unnamed

/**
 * Serializable arguments carrying the ad id and its url into favorite folder selection.
 */
@SerializableModel
data class FavoriteFolderSelectionArguments(
    val adId: String,
    val url: String
)
