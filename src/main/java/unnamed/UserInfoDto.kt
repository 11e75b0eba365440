package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A chat participant as the backend sends it.
 */
@Serializable
@SerialName("at.syrodor.chat.base.backend.dto.shared.UserInfoDto")
data class UserInfoDto(
    @SerialName("user_id") val userId: Long,
    val uuid: String,
    @SerialName("avatar_url") val avatarUrl: String,
    val name: String,
)
