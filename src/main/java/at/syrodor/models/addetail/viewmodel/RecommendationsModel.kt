/*
 * Data class under WidgetVM; both title and recommendationsUrl may be null.
 */
package at.syrodor.models.addetail.viewmodel

data class RecommendationsModel(
    val title: String?,
    val recommendationsUrl: String?,
) : WidgetVM()
