/*
 * Holds a location choice and computes locationId and isAustria once, in init, so reassigning
 * result, selectedPosition or countryId later does not update them.
 */
package at.syrodor.stores

import at.syrodor.models.location.Location
import at.syrodor.models.location.LocationResult
import java.io.Serializable

class LocationSelection(
    var result: LocationResult?,
    var selectedPosition: Int?,
    var plz: String?,
    var location: String?,
    var countryId: Int
) : Serializable {
    var locationId: Int
    var isAustria: Boolean

    init {
        this.locationId = -1
        val locationResult = this.result
        val i = this.selectedPosition
        if (locationResult != null && i != null) {
            val int = locationResult.locations
            // getOrNull gives null for an out-of-range position, negative ones included, so
            // locationId stays -1.
            val selectedLocation: Location? = int.getOrNull(i)
            if (selectedLocation != null) {
                this.locationId = selectedLocation.id
            }
        }
        // A countryId of 0 counts as Austria, just like COUNTRY_AT.
        val boolean = countryId == COUNTRY_AT || countryId == 0
        this.isAustria = boolean
    }

    companion object {
        const val COUNTRY_AT: Int = -141
        const val serialVersionUID: Long = 358990348121015970L
    }
}
