/*
 * Everything needed to submit a job application: target URL, optional offer and CV ids,
 * attachments, message, copy flag, form values, and the URL and action for saving contact data.
 */
package unnamed

import at.syrodor.models_new.jobapplication.JobApplicationContactDataAction

data class JobApplicationSubmitModel(
    val submitUrl: String,
    val jobOfferId: Long?,
    val cvId: String?,
    val attachmentIds: ArrayList<*>,
    val message: String?,
    val sendCopy: Boolean,
    val formValues: LinkedHashMap<*, *>,
    val saveContactDataUrl: String?,
    val contactDataAction: JobApplicationContactDataAction
)
