/*
 * Widget data naming an ad position, with optional content URL and parameter map.
 */
package at.syrodor.addetail.viewmodel

import java.util.HashMap

data class AdvertisingData(val positionName: String,
                           val googleAdContentUrl: String?,
                           val advertisingParameters: HashMap<String, Array<String>>?) : WidgetVM()
