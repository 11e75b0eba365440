/*
 * Bundles location results with a location id to preselect and a zip code.
 */
package at.syrodor.network_usecases.aza

import at.syrodor.models.location.LocationResult
import java.io.Serializable

data class AzaGetLocationResponseData(
    val locations: LocationResult,
    val locationIdToSelect: Int,
    val zipCode: String
) : Serializable
