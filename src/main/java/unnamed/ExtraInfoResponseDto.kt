/*
 * Serializable response with a required style and an optional mobile presentation style.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ExtraInfoResponseDto(
  val presentationStyleMobile: String?,
  val style: String
)
