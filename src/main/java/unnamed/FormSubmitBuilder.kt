package unnamed

import at.syrodor.models_new.jobapplication.JobApplicationContactDataAction

/**
 * Builds what a job application submit sends from the screen's state.
 */
class FormSubmitBuilder {

    /**
     * Null when no form is loaded or it has no submit URL. Only files that finished uploading are
     * sent. The form values hold every field by name (a switch as "true" or "false"). Contact data
     * is saved to the profile when the saveProfileContactData switch is on, and deleted from it
     * when the form showed saved contact data and the switch is off.
     */
    fun build(state: JobApplicationState): JobApplicationSubmitModel? {
        val form = state.form ?: return null
        val submitUrl = form.submitApplicationUrl ?: return null
        val formValues = LinkedHashMap<String, String>()
        form.formElements.forEach { element ->
            when (element) {
                is TextFieldDto2 -> formValues[element.name] = element.value
                is SegmentedButton -> formValues[element.name] = element.value
                is Switch -> formValues[element.name] = element.value.toString()
            }
        }
        val saveContactData = form.formElements.filterIsInstance<Switch>().firstOrNull { it.name == SAVE_CONTACT_DATA_FIELD }?.value
        val contactDataAction = when {
            saveContactData == true -> JobApplicationContactDataAction.SAVE
            form.displayCollapsedContactData && saveContactData == false -> JobApplicationContactDataAction.DELETE
            else -> JobApplicationContactDataAction.NONE
        }
        return JobApplicationSubmitModel(
            submitUrl = submitUrl,
            jobOfferId = form.jobOfferId,
            cvId = (state.cvState as? CvFileUploaded)?.documentId,
            attachmentIds = ArrayList(state.attachments.mapNotNull { (it.state as? AttachmentItemUploaded)?.documentId }),
            message = state.personalMessage.ifBlank { null },
            sendCopy = state.isSendCopyChecked,
            formValues = formValues,
            saveContactDataUrl = form.saveContactDataUrl,
            contactDataAction = contactDataAction,
        )
    }

    private companion object {
        const val SAVE_CONTACT_DATA_FIELD = "saveProfileContactData"
    }
}
