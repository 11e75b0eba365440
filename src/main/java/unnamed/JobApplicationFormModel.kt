package unnamed

import at.syrodor.models.tagging.TaggingData

/**
 * Form state for one job application; the URL fields are nullable, so each action they drive may
 * be missing. The contact data section starts collapsed.
 */
data class JobApplicationFormModel(
    val advertTitle: String,
    val contactPerson: String,
    val jobOfferId: Long?,
    val formElements: List<JobFormElement>,
    val displayCollapsedContactData: Boolean,
    val collapsedContactData: List<ContactDataKeyValuePair>,
    val savedCv: SavedCvModel?,
    val submitApplicationUrl: String?,
    val attachmentUploadUrl: String?,
    val saveCvToProfileUrl: String?,
    val saveContactDataUrl: String?,
    val termsAndConditionsUrl: String?,
    val privacyPolicyUrl: String?,
    val taggingData: TaggingData?,
    val isContactDataExpanded: Boolean = false,
)
