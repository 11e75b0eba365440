package unnamed

import at.syrodor.model.common.ContextLink
import kotlinx.serialization.Serializable

/**
 * Serialized form must keep these property names; saved attachments and context links are required
 * lists, tagging data may be absent.
 */
@Serializable
internal data class JobApplicationContactDataFormDto(
    val headerConfig: AdHeader,
    val contactDataFormConfig: ContactDataFormConfigDto,
    val savedAttachments: List<AttachmentDto>,
    val contextLinks: List<ContextLink>,
    val taggingData: TaggingDataDto?
)
