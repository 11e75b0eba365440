package unnamed

/**
 * Asks for attribute recommendations of the ad being inserted: the category path and the title
 * are posted to [url].
 */
data class AttributeRecommendationRequest(val url: String, val categoryPath: String, val title: String)
