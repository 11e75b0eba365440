/*
 * Serializable request data pairing a zip code with a location id to select on success.
 */
package at.syrodor.network_usecases.aza

import java.io.Serializable

data class AzaGetLocationRequestData(val zipCode: String, val locationIdToSelectOnSuccess: Int) : Serializable
