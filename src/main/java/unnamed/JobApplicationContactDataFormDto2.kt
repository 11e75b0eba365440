/*
 * Serializable payload for a job application contact data form, where every field is required
 * except the tagging data, which may be null.
 */
package unnamed

import at.syrodor.models.jobs.application.HeaderConfigDto
import at.syrodor.models.jobs.application.SavedAttachmentDto
import kotlinx.serialization.Serializable

@Serializable
data class JobApplicationContactDataFormDto2(
    val headerConfig: HeaderConfigDto,
    val contactDataFormConfig: ContactDataFormConfigDto2,
    val savedAttachments: List<SavedAttachmentDto>,
    val contextLinks: List<ContextLinkDto>,
    val taggingData: TaggingData3?
)
