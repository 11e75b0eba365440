/*
 * Widget data pairing map and preview links with a latitude and longitude position.
 */
package at.syrodor.addetail.viewmodel

data class MapModel(
    val title: String,
    val mapLink: String,
    val mapPreviewLink: String,
    val marker: String,
    val latitude: Double,
    val longitude: Double
) : WidgetVM()
