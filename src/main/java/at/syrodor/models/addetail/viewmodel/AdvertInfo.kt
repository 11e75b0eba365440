/*
 * Widget view model carrying a list of informational text lines.
 */
package at.syrodor.models.addetail.viewmodel

data class AdvertInfo(
    val texts: List<String>,
) : WidgetVM()
