/*
 * Widget view model carrying an optional teaser, its label and text.
 */
package at.syrodor.models.addetail.viewmodel

data class LegalTextOnDemandModel(
    val teaser: String?,
    val teaserLabel: String?,
    val text: String?
) : WidgetVM()
