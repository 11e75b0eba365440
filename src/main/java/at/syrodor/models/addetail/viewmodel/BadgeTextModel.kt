/*
 * Widget view model for a badge with optional title, icon, link and description.
 */
package at.syrodor.models.addetail.viewmodel

data class BadgeTextModel(
        val title: String?,
        val iconUrl: String?,
        val url: String?,
        val description: String?
) : WidgetVM()
