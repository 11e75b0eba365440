package unnamed

import at.syrodor.models.tagging.TaggingData

/**
 * Form state for one job application; the URL fields are nullable, so each action they drive may
 * be missing.
 */
data class JobApplicationFormModel(
    val advertTitle: String,
    val contactPerson: String,
    val jobOfferId: Long?,
    val formElements: ArrayList<JobFormElement>,
    val displayCollapsedContactData: Boolean,
    val collapsedContactData: ArrayList<JobApplicationContactData>,
    val savedCv: SavedCvModel?,
    val submitApplicationUrl: String?,
    val attachmentUploadUrl: String?,
    val saveCvToProfileUrl: String?,
    val saveContactDataUrl: String?,
    val termsAndConditionsUrl: String?,
    val privacyPolicyUrl: String?,
    val taggingData: TaggingData?,
)
