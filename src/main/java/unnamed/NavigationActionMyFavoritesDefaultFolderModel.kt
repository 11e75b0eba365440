/*
 * Serializable model with a Titled title and optional tagging data; the empty companion object
 * lets companion extensions be declared for it.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NavigationActionMyFavoritesDefaultFolderModel (
    override val title : @JvmSuppressWildcards String,
    val taggingData : @JvmSuppressWildcards TaggingDataModel?,
) : @JvmSuppressWildcards Titled {
    companion object
}
