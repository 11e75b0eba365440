/*
 * Serializable lookup result: found locations, the location id to select, and the zip code.
 */
package at.syrodor.network.networkusecases.aza

import at.syrodor.location.LocationResult
import java.io.Serializable

data class AzaGetLocationResponseData(
    val locations: LocationResult,
    val locationIdToSelect: Int,
    val zipCode: String
) : Serializable
