package at.syrodor.chat.base.backend.dto.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Status of an ad as the chat backend sends it.
 */
@Serializable
enum class AdInfoStatusDto {
    @SerialName("active") ACTIVE,
    @SerialName("inactive") INACTIVE,
    @SerialName("sold") SOLD,
    @SerialName("deleted") DELETED,
    @SerialName("expired") EXPIRED,
}
