/*
 * A serializable attachment record that pairs an id and a type with its parameters.
 */
package unnamed

import at.syrodor.chat.base.backend.dto.shared.AttachmentTypeDto
import kotlinx.serialization.Serializable

@Serializable
public data class AttachmentDto(
  val id: String,
  val type: AttachmentTypeDto,
  val params: AttachmentParamsDto,
)
