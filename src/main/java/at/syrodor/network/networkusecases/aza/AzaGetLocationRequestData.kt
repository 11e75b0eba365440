/*
 * Serializable lookup input: a zip code and the location id to select afterwards.
 */
package at.syrodor.network.networkusecases.aza

import java.io.Serializable

data class AzaGetLocationRequestData(
    val zipCode: String, val locationIdToSelectOnSuccess: Int
) : Serializable
