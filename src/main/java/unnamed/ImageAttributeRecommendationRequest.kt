package unnamed

import at.syrodor.models.aza.Picture

/**
 * Asks for attribute recommendations from the first picture of the ad being inserted: the category
 * path and the picture are posted to [url] as a form.
 */
data class ImageAttributeRecommendationRequest(
    @JvmField val url: String,
    @JvmField val categoryPath: String,
    @JvmField val picture: Picture,
)
