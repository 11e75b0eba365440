/*
 * Title, optional icon, subtitle and favorite flags of an ad row's title section.
 */
package unnamed

data class AdRowTitleSectionConfig(
    val title: String,
    val titleIconConfig: ImageConfig? = null,
    val subtitle: String?,
    val isFavorite: Boolean = false,
    val showFavoriteIcon: Boolean = false,
)
