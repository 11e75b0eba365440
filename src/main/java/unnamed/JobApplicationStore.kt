package unnamed

import android.net.Uri
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import java.util.UUID

/**
 * Holds the state of the new job application screen; the view model changes it through these
 * setters or updates it directly.
 */
class JobApplicationStore {

    val state = MutableStateFlow(JobApplicationState())

    /**
     * Shows the loaded form. A CV saved in the applicant's profile comes in as uploaded, saved and
     * checked.
     */
    fun loadForm(form: JobApplicationFormModel) {
        val savedCv = form.savedCv
        state.update {
            it.copy(
                isLoading = false,
                loadError = null,
                form = form,
                cvState = if (savedCv != null) {
                    CvFileUploaded(UUID.randomUUID(), savedCv.fileName, savedCv.fileSize, savedCv.backendUuid, isSavedToProfile = true, isSaveChecked = true)
                } else {
                    it.cvState
                },
            )
        }
    }

    fun setCvUploading(uuid: UUID) {
        state.update { it.copy(cvState = CvFileUploading(uuid)) }
    }

    fun setCvUploaded(uuid: UUID, fileName: String, fileSize: Long, documentId: String) {
        state.update { it.copy(cvState = CvFileUploaded(uuid, fileName, fileSize, documentId)) }
    }

    fun showUploadError(uuid: UUID?, fileName: String?, fileSize: Long, uri: Uri?, mimeType: String?, message: String?) {
        state.update { it.copy(cvState = CvFileUploadError(uuid, fileName, fileSize, uri, mimeType, message)) }
    }

    /** Sets the CV's save-to-profile checkbox; only an uploaded CV has one. */
    fun setCvSaveChecked(checked: Boolean) {
        state.update { current ->
            val cv = current.cvState as? CvFileUploaded ?: return@update current
            current.copy(cvState = cv.copy(isSaveChecked = checked))
        }
    }

    /** Records that the profile now holds the CV (or no longer does); the checkbox follows. */
    fun setCvSavedToProfile(saved: Boolean) {
        state.update { current ->
            val cv = current.cvState as? CvFileUploaded ?: return@update current
            current.copy(cvState = cv.copy(isSavedToProfile = saved, isSaveChecked = saved))
        }
    }

    fun addAttachment(item: AttachmentItem) {
        state.update { it.copy(attachments = it.attachments + item) }
    }

    fun setAttachmentUploaded(uuid: UUID, documentId: String) {
        updateAttachment(uuid, AttachmentItemUploaded(documentId))
    }

    fun setAttachmentError(message: String?, uuid: UUID) {
        updateAttachment(uuid, AttachmentItemUploadError(message, isOffline = false))
    }

    private fun updateAttachment(uuid: UUID, itemState: AttachmentItemState) {
        state.update { current ->
            current.copy(attachments = current.attachments.map { if (it.uuid == uuid) it.copy(state = itemState) else it })
        }
    }

    /** Sets the error of the text field with that name; null clears it. */
    fun setFieldError(name: String, error: String?) {
        updateFormElements { if (it is TextFieldDto2 && it.name == name) it.copy(error = error) else it }
    }

    fun setSegmentedButtonError(name: String) {
        updateFormElements { if (it is SegmentedButton && it.name == name) it.copy(isError = true) else it }
    }

    private fun updateFormElements(transform: (JobFormElement) -> JobFormElement) {
        state.update { current ->
            current.copy(form = current.form?.let { form -> form.copy(formElements = form.formElements.map(transform)) })
        }
    }

    fun setPersonalMessageExpanded(expanded: Boolean) {
        state.update { it.copy(isPersonalMessageExpanded = expanded) }
    }

    fun setMissingCvDialogVisible(visible: Boolean) {
        state.update { it.copy(isMissingCvDialogVisible = visible) }
    }

    fun setSubmitting(submitting: Boolean) {
        state.update { it.copy(isSubmitting = submitting) }
    }
}
