/*
 * Holds a location choice and derives locationId and isAustria from the result list and country
 * id, only at construction.
 */
package at.syrodor.store

import at.syrodor.location.LocationResult
import java.io.Serializable

/**
 * Data holder of location selections
 *
 */
class LocationSelection(var result: LocationResult?, var selectedPosition: Int?, var plz: String?, var location: String?, var countryId: Int) : Serializable {
    var locationId = -1
    var isAustria = false

    init {
        if (result != null && selectedPosition != null) {
            this.selectedPosition = selectedPosition
            // A position outside the list also leaves locationId at -1.
            locationId = result.locations.getOrNull(selectedPosition)?.id ?: -1
        }
        // A country id of 0 is treated like COUNTRY_AT.
        isAustria = countryId == COUNTRY_AT || countryId == 0
    }

    companion object {
        const val serialVersionUID = 358990348121015970L
        const val COUNTRY_AT = -141
    }
}
