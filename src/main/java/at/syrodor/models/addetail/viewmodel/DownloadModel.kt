/*
 * Widget view model holding a non-null list of Download entries, which may be empty.
 */
package at.syrodor.models.addetail.viewmodel

data class DownloadModel(
    val downloads: List<Download>
) : WidgetVM()
