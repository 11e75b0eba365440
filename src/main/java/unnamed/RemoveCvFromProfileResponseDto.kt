/*
 * Serializable response body carrying only the backendUuid string of the removed CV.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RemoveCvFromProfileResponseDto(
    val backendUuid: String
)
