/*
 * Carries one job advert's texts, optional image and detail URLs, and optional badge text.
 */
package unnamed

data class JobAdvertCarouselItemModel(
    val id: String,
    val title: String,
    val subtitle1: String,
    val subtitle2: String,
    val imageUrl: String?,
    val adDetailUrl: String?,
    val inactiveBadgeText: String? = null
)
