/*
 * Map widget view model; every field except shadowMapLink is non-null.
 */
package at.syrodor.models.addetail.viewmodel

data class MapModel(
    val title: String,
    val mapLink: String,
    val mapPreviewLink: String,
    val marker: String,
    val latitude: Double,
    val longitude: Double,
    val shadowMapLink: String?
) : WidgetVM()
