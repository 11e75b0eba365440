/*
 * Serializable ad summary with price and vertical allowed to be null; no field has a default, so
 * every field must be present when decoding.
 */
package unnamed

import at.syrodor.chat.base.backend.dto.shared.AdInfoStatusDto
import kotlinx.serialization.Serializable

@Serializable
data class AdInfoDto(
   val subject: String,
   val imageUrl: String,
   val id: Long,
   val uuid: String,
   val userUuid: String,
   val price: String?,
   val status: AdInfoStatusDto,
   val vertical: String?
)
