package unnamed

/**
 * Navigation target for the default favorites folder, with optional tagging data.
 */
@SerializeWith
data class NavigationActionMyFavoritesDefaultFolderModel (
    override val title : @JvmSuppressWildcards String,
    val taggingData : @JvmSuppressWildcards TaggingDataModel?,
) : @JvmSuppressWildcards Titled {
    companion object
}
