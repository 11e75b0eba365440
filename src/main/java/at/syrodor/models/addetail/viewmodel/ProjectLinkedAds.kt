/*
 * Data class under WidgetVM; title and LinkedAd list are both non-null.
 */
package at.syrodor.models.addetail.viewmodel

data class ProjectLinkedAds(
    val title: String,
    val linkedAds: List<LinkedAd>,
) : WidgetVM()
