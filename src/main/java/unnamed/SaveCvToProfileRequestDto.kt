/*
 * Serializable request body holding a single cvFileId string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SaveCvToProfileRequestDto(
    val cvFileId: String
)
