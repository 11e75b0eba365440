/*
 * Serializable record pairing an ad's numeric id and optional UUID with a viewed value.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class LastViewedAdDto(
    val adId: Long,
    val adUuid: String?,
    val viewed: Long
)
