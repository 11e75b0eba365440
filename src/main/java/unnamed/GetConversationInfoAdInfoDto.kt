/*
 * Serializable ad details carried with conversation info; only vertical may be null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GetConversationInfoAdInfoDto(
    val id: Long,
    val uuid: String,
    val userId: Long,
    val userUuid: String,
    val imageUrl: String,
    val price: String,
    val subject: String,
    val vertical: String?,
)
