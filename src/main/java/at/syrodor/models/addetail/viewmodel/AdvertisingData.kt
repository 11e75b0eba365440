/*
 * Widget view model pairing a position name with an optional content URL and optional advertising
 * parameters.
 */
package at.syrodor.models.addetail.viewmodel

import at.syrodor.models.search.entities.AdvertisingParameters

data class AdvertisingData(
    val positionName: String,
    val googleAdContentUrl: String?,
    val advertisingParameters: AdvertisingParameters?,
) : WidgetVM()
