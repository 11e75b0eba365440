/*
 * Request payload carrying a category path and title for recommendations.
 */
package at.syrodor.models.aza

data class AzaRecommendationsRequestBody (
    val categoryPath: String,
    val title: String
)
