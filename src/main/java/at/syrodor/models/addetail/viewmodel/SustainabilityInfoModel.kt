/*
 * Widget view model of nullable texts, icon and link URLs, and a tag.
 */
package at.syrodor.models.addetail.viewmodel

class SustainabilityInfoModel(
    val title: String?,
    val message: String?,
    val disclaimer: String?,
    val iconUrl: String?,
    val url: String?,
    val xitiTag: String?
) : WidgetVM()
