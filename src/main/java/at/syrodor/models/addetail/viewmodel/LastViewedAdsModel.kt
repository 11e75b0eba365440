/*
 * Holds a title and a URL for last viewed ads as a WidgetVM; either may be null.
 */
package at.syrodor.models.addetail.viewmodel

data class LastViewedAdsModel(
    val title: String?,
    val lastViewedAdsUrl: String?
) : WidgetVM()
