/*
 * Response payload: a category path with per-attribute value recommendations.
 */
package at.syrodor.models.aza

data class AzaRecommendationsResponseData(
    val categoryPath: String,
    val attributes: List<AttributeRecommendation>
)
