/*
 * Drives the job application screen: it loads the application form when created, turns screen
 * actions into changes of the store's state, uploads a CV and extra attachments, validates the
 * form and submits it. handleAction is the single entry point, passing each ScreenAction to a
 * handler that reads the current state, updates the store and calls the repository. State lives in
 * the store's flow, which this class exposes as stateFlow and also writes through update. One-off
 * navigation and snackbar messages go out on separate shared flows. Uploads and submission depend
 * on the loaded form, since its URLs and elements come from it.
 */
package at.syrodor.job_application_new.application

import android.net.Uri
import androidx.compose.material3.SnackbarDuration
import at.syrodor.job_application_new.R
import at.syrodor.models.tracking.pulse.JobsPulseEventName
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import at.syrodor.tracking.segment.EventType
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import unnamed.AppConfig
import unnamed.AttachmentItem
import unnamed.AttachmentItemUploadError
import unnamed.AttachmentItemUploaded
import unnamed.AttachmentItemUploading
import unnamed.BackNavigation
import unnamed.ConnectSuccess
import unnamed.CvFileNone
import unnamed.CvFileUploadError
import unnamed.CvFileUploaded
import unnamed.CvFileUploading
import unnamed.ErrorState15
import unnamed.FailureResult2
import unnamed.FileMetadataReader
import unnamed.FormSubmitBuilder
import unnamed.JobApplicationArguments
import unnamed.JobApplicationFormModel
import unnamed.JobApplicationRepository
import unnamed.JobApplicationState
import unnamed.JobApplicationStore
import unnamed.JobApplicationSubmitDto
import unnamed.JobApplicationTracking
import unnamed.NavigateToSuccess
import unnamed.NavigateToWebView
import unnamed.NavigationEvent2
import unnamed.ScopeContexts
import unnamed.SegmentedButton
import unnamed.ShowSnackbar
import unnamed.SnackbarMessage
import unnamed.Switch
import unnamed.TextFieldDto2
import unnamed.TrackingHolder
import java.util.UUID

class JobApplicationViewModel(
    scopeContexts: ScopeContexts,
    private val store: JobApplicationStore,
    private val repository: JobApplicationRepository,
    private val formSubmitBuilder: FormSubmitBuilder,
    private val appConfig: AppConfig,
    private val trackingHolder: TrackingHolder,
    private val fileMetadataReader: FileMetadataReader,
    arguments: JobApplicationArguments,
) : BaseViewModel<ScreenAction>(scopeContexts) {

    val stateFlow: StateFlow<JobApplicationState> = store.state

    /**
     * Created with no replay or buffer, so emit suspends until every current collector has taken
     * the event, and an event emitted while nothing collects is lost.
     */
    val navigationEvents = MutableSharedFlow<NavigationEvent2>()
    val snackbarEvents = MutableSharedFlow<ShowSnackbar>()

    /**
     * Reads the flow's value again on every access, so two reads on either side of a suspending
     * call such as an upload may see different states.
     */
    private val currentState: JobApplicationState get() = stateFlow.value

    private suspend fun showSnackbar(message: String) {
        snackbarEvents.emit(ShowSnackbar(SnackbarMessage(duration = SnackbarDuration.Short, message = message)))
    }

    /**
     * Read once from the arguments; the first load and every retry fetch this same URL.
     */
    val contactDataFormUrl: String = arguments.contactDataFormUrl

    /**
     * Starts the form load as soon as the view model exists; the pick handlers wait for its
     * result, and OnRetry runs the same load again.
     */
    init {
        launchCollect { loadContactDataForm() }
    }

    suspend fun onCvUriPicked(uri: Uri) {
        // Waits until the form has been loaded
        val form = stateFlow.mapNotNull { it.form }.first()
        // If the load fails, the wait above stays suspended until a later load succeeds. A second
        // pick while a CV upload is running is dropped rather than queued.
        if (currentState.cvState is CvFileUploading) return

        val metadata = fileMetadataReader.read(uri)
        val name = metadata.fileName
        val size = metadata.size
        // A file with no reported type is still uploaded, as generic binary data.
        val mimeType = metadata.mimeType ?: "application/octet-stream"

        // This error and the size error below are stored without uri and MIME type, so
        // onCvRetryUpload returns early for them and the user has to pick a file again.
        if (name.isNullOrBlank()) {
            WhLogger.error(LogCategory.APP, this, "fileName is null or blank for picked cv uri")
            val errorMessage = appConfig.context.getString(R.string.job_apply_file_name_missing)
            store.showUploadError(null, null, 0L, null, null, errorMessage)
            return
        }

        // 10_485_760 is 10 × 1024 × 1024 bytes: a file of exactly 10_485_760 bytes passes, while
        // one of 10_485_761 is refused before anything is sent.
        if (size > 10_485_760L) {
            val errorMessage = appConfig.context.getString(R.string.job_apply_file_too_large)
            store.showUploadError(null, name, 0L, null, null, errorMessage)
            return
        }

        // The CV enters its uploading state before the URL check, so the error below replaces that
        // state and, unlike the two errors above, keeps uri and MIME type for onCvRetryUpload.
        val uuid = UUID.randomUUID()
        store.setCvUploading(uuid)

        val url = form.attachmentUploadUrl
        if (url == null) {
            WhLogger.error(LogCategory.APP, this, "attachmentUploadUrl is null in loaded job application form")
            val errorMessage = appConfig.context.getString(R.string.job_apply_something_went_wrong)
            store.showUploadError(uuid, name, size, uri, mimeType, errorMessage)
            return
        }
        // Only ConnectSuccess and FailureResult2 are handled: the success value is cast to String
        // and stored with the CV through setCvUploaded under the same uuid, and the failure's
        // message becomes the CV error text.
        val uploadResult = repository.uploadFile(url, uri, name, mimeType)
        if (uploadResult is ConnectSuccess<*>) {
            store.setCvUploaded(uuid, name, size, uploadResult.value as String)
        }
        if (uploadResult is FailureResult2) {
            store.showUploadError(uuid, name, size, uri, mimeType, uploadResult.errorWrapper.errorMessage.message)
        }
    }

    /**
     * Retries only from an error state that still holds uri, file name and MIME type; any other
     * state makes this a no-op. It reuses the stored uuid when there is one and keeps the recorded
     * file size rather than reading the file again.
     */
    suspend fun onCvRetryUpload() {
        val error = currentState.cvState as? CvFileUploadError ?: return
        val uri = error.uri ?: return
        val fileName = error.fileName ?: return
        val mimeType = error.mimeType ?: return
        val url = currentState.form?.attachmentUploadUrl
        if (url == null) {
            showSnackbar(appConfig.context.getString(R.string.job_apply_something_went_wrong))
            return
        }
        val uuid = error.uuid ?: UUID.randomUUID()
        store.setCvUploading(uuid)
        val uploadResult = repository.uploadFile(url, uri, fileName, mimeType)
        if (uploadResult is ConnectSuccess<*>) {
            store.setCvUploaded(uuid, fileName, error.fileSize, uploadResult.value as String)
        }
        if (uploadResult is FailureResult2) {
            store.showUploadError(uuid, fileName, error.fileSize, uri, mimeType, uploadResult.errorWrapper.errorMessage.message)
        }
    }

    suspend fun onCvDeleted() {
        // Captured before the state is cleared, because afterwards the saved-to-profile flag can
        // no longer be read.
        val uploadedCv = currentState.cvState as? CvFileUploaded
        // The CV state is cleared whatever it was, including an error or uploading state.
        store.state.update { it.copy(cvState = CvFileNone) }
        trackingHolder.sessionStore.trackClick(JobApplicationTracking.deleteCvProperties)

        // Only a CV that had been saved to the profile triggers a removal call, and its result is
        // not checked; the local state is already empty.
        if (uploadedCv?.isSavedToProfile == true) {
            val removeUrl = currentState.form?.saveCvToProfileUrl ?: return
            repository.removeCvFromProfile(removeUrl)
        }
    }

    /**
     * Updates the checkbox first, then calls the server, and restores the previous value if the
     * call fails. Nothing happens unless a CV is uploaded and the form carries a
     * saveCvToProfileUrl, which serves for both saving and removing.
     */
    suspend fun onCvSaveToggle(action: OnCvSaveToggleChanged) {
        val uploadedCv = currentState.cvState as? CvFileUploaded ?: return
        val contactDataProfileUpdateUrl = currentState.form?.saveCvToProfileUrl ?: return

        val wasSaved = uploadedCv.isSavedToProfile
        store.setCvSaveChecked(action.save)

        val result = if (action.save) {
            trackingHolder.sessionStore.trackClick(JobApplicationTracking.cvSaveProperties)
            repository.saveCvToProfile(contactDataProfileUpdateUrl, uploadedCv.documentId)
        } else {
            // Unticking a CV that was never saved leaves only the checkbox change, with no request
            // and no tracking.
            if (!wasSaved) return
            trackingHolder.sessionStore.trackClick(JobApplicationTracking.cvUnsaveProperties)
            repository.removeCvFromProfile(contactDataProfileUpdateUrl)
        }
        if (result is ConnectSuccess<*>) {
            store.setCvSavedToProfile(action.save)
        }
        // Reverts the checkbox to the value held before this call and shows the server's message.
        if (result is FailureResult2) {
            store.setCvSaveChecked(wasSaved)
            showSnackbar(result.errorWrapper.errorMessage.message)
        }
    }

    /**
     * Unlike the CV path, a missing name only shows a snackbar and adds no list item. Several
     * attachment uploads may run at once, each tracked by its own uuid.
     */
    suspend fun onAttachmentUriPicked(uri: Uri) {
        // Waits until the form has been loaded
        val form = stateFlow.mapNotNull { it.form }.first()
        val metadata = fileMetadataReader.read(uri)
        val name = metadata.fileName
        val size = metadata.size
        val mimeType = metadata.mimeType ?: "application/octet-stream"

        if (name.isNullOrBlank()) {
            WhLogger.error(LogCategory.APP, this, "fileName is null or blank for picked attachment uri")
            showSnackbar(appConfig.context.getString(R.string.job_apply_file_name_missing))
            return
        }

        // An oversized file still gets a list entry, in error state with the size message, so it
        // shows up in the list without being sent.
        if (size > 10_485_760L) {
            store.addAttachment(
                AttachmentItem(
                    uuid = UUID.randomUUID(),
                    fileName = name,
                    fileSize = size,
                    uri = uri,
                    mimeType = mimeType,
                    state = AttachmentItemUploadError(appConfig.context.getString(R.string.job_apply_file_too_large), isOffline = false),
                )
            )
            // Nothing is uploaded for an oversized file, and onAttachmentRetryUpload checks the
            // size again, so a retry does not send it either.
            return
        }

        // The item is added as uploading before the URL is checked, so a missing URL turns that
        // same entry, found by its uuid, into an error.
        val uuid = UUID.randomUUID()
        store.addAttachment(
            AttachmentItem(uuid = uuid, fileName = name, fileSize = size, uri = uri, mimeType = mimeType, state = AttachmentItemUploading)
        )

        val url = form.attachmentUploadUrl
        if (url == null) {
            WhLogger.error(LogCategory.APP, this, "attachmentUploadUrl is null in loaded job application form")
            store.setAttachmentError(appConfig.context.getString(R.string.job_apply_something_went_wrong), uuid)
            return
        }
        val uploadResult = repository.uploadFile(url, uri, name, mimeType)
        if (uploadResult is ConnectSuccess<*>) store.setAttachmentUploaded(uuid, uploadResult.value as String)
        if (uploadResult is FailureResult2) store.setAttachmentError(uploadResult.errorWrapper.errorMessage.message, uuid)
    }

    suspend fun onAttachmentRetryUpload(uuid: UUID) {
        // Looks the item up by uuid in the current list; an item deleted meanwhile yields the
        // generic error snackbar.
        val item = currentState.attachments.find { it.uuid == uuid }
        if (item == null) {
            showSnackbar(appConfig.context.getString(R.string.job_apply_something_went_wrong))
            return
        }
        // Same 10_485_760-byte limit as when the file is picked.
        if (item.fileSize > 10_485_760L) {
            showSnackbar(appConfig.context.getString(R.string.job_apply_file_too_large))
            return
        }
        val url = currentState.form?.attachmentUploadUrl
        if (url == null) {
            showSnackbar(appConfig.context.getString(R.string.job_apply_something_went_wrong))
            return
        }
        val loadingItem = item.copy(state = AttachmentItemUploading)
        // Replaces the item in place with map, so its position in the list stays the same while it
        // uploads again.
        store.state.update { state -> state.copy(attachments = state.attachments.map { if (it.uuid == loadingItem.uuid) loadingItem else it }) }
        val uploadResult = repository.uploadFile(url, item.uri, item.fileName, item.mimeType)
        if (uploadResult is ConnectSuccess<*>) store.setAttachmentUploaded(uuid, uploadResult.value as String)
        if (uploadResult is FailureResult2) store.setAttachmentError(uploadResult.errorWrapper.errorMessage.message, uuid)
    }

    /**
     * Checks run in a fixed order and each failing one returns early: no upload in progress, form
     * loaded, all fields valid, at least one document or a message, and a built submit model. Only
     * then is the request sent.
     */
    suspend fun onSubmitClick(action: OnSubmitClick) {
        if (currentState.cvState is CvFileUploading) {
            showSnackbar(appConfig.context.getString(R.string.job_apply_cv_upload_in_progress))
            return
        }
        // Attachment uploads block submission too, with the same in-progress message as the CV.
        if (currentState.attachments.any { it.state is AttachmentItemUploading }) {
            showSnackbar(appConfig.context.getString(R.string.job_apply_cv_upload_in_progress))
            return
        }
        val formElements = currentState.form?.formElements
        if (formElements == null) {
            showSnackbar(appConfig.context.getString(R.string.job_apply_something_went_wrong))
            return
        }

        // Validates every field and remembers the first invalid one so the screen can scroll to it
        var firstErrorIndex: Int? = null
        // Every element is checked, not just up to the first error, so all invalid fields show
        // their errors at once. Example: invalid elements at indexes 2 and 5 both get an error,
        // and scrollToElementIndex becomes 2. Types other than text fields and segmented buttons,
        // such as Switch, never count as invalid.
        formElements.forEachIndexed { index, element ->
            val hasError = when (element) {
                is TextFieldDto2 -> {
                    val error = contactDataErrorText(element, element.value)
                    if (error != null) {
                        store.setFieldError(element.name, error)
                    }
                    error != null
                }
                is SegmentedButton -> {
                    val isMissing = element.isMandatory && element.value.isEmpty()
                    if (isMissing) {
                        store.setSegmentedButtonError(element.name)
                    }
                    isMissing
                }
                else -> false
            }
            if (hasError && firstErrorIndex == null) {
                firstErrorIndex = index
            }
        }
        // Fields that pass are not touched by the loop above; their errors are cleared when their
        // value changes through handleAction.
        if (firstErrorIndex != null) {
            store.state.update { it.copy(scrollToElementIndex = firstErrorIndex) }
            return
        }

        // Only an uploaded CV and attachments in the uploaded state count as documents; failed
        // items are left out.
        val cvDocumentId = (currentState.cvState as? CvFileUploaded)?.documentId
        val attachmentDocumentIds = currentState.attachments.mapNotNull { (it.state as? AttachmentItemUploaded)?.documentId }
        val hasDocuments = cvDocumentId != null || attachmentDocumentIds.isNotEmpty()
        // With no document, a blank message expands the message section and shows the no-documents
        // error. A filled-in message instead opens the missing-CV dialog, and a repeated submit
        // with isFromMissingCvDialog set goes on to send.
        if (!hasDocuments) {
            if (currentState.personalMessage.isBlank()) {
                store.setPersonalMessageExpanded(true)
                store.state.update { it.copy(showNoDocumentsError = true) }
                return
            }
            if (!action.isFromMissingCvDialog) {
                store.setMissingCvDialogVisible(true)
                return
            }
        }

        // The builder reads the whole current state; a null result stops the submit with the
        // generic error.
        val submitModel = formSubmitBuilder.build(currentState)
        if (submitModel == null) {
            showSnackbar(appConfig.context.getString(R.string.job_apply_something_went_wrong))
            return
        }
        // Submitting stays true after success while navigation to the success screen is emitted;
        // only a failure resets it.
        store.setSubmitting(true)
        val submitResult = repository.submitApplication(submitModel)
        if (submitResult is ConnectSuccess<*>) {
            val taggingData = currentState.form?.taggingData
            trackingHolder.sessionStore.trackClick(JobApplicationTracking.sendConfirmProperties)
            // The pulse event and segment data come from the form's tagging data and are sent only
            // when present.
            val jobsEvent = taggingData?.jsonPulseEvents?.getJobsEvent(JobsPulseEventName.JOB_APPLICATION_SENT)
            if (jobsEvent != null) {
                trackingHolder.pulseTracker.send(jobsEvent)
            }
            taggingData?.segmentData?.let { trackingHolder.segmentTracker.trackEvent(EventType.APPLICATIONBUTTON_CLICKED, it) }
            // The success value is cast to JobApplicationSubmitDto, and its confirmation goes to
            // the success screen.
            navigationEvents.emit(NavigateToSuccess((submitResult.value as JobApplicationSubmitDto).confirmation))
        }
        if (submitResult is FailureResult2) {
            trackingHolder.sessionStore.trackClick(JobApplicationTracking.sendErrorProperties)
            store.setSubmitting(false)
            showSnackbar(submitResult.errorWrapper.errorMessage.message)
        }
        // Runs after both outcomes and clears any scroll target left by an earlier failed
        // validation; the early returns above skip it.
        store.state.update { it.copy(scrollToElementIndex = null) }
    }

    /**
     * Returns the message of the first failing rule, or null when the value passes. The rules are
     * checked in order: mandatory and blank, then shorter than minLength, then a non-empty value
     * the regex does not match. Example: minLength 3 and value "ab" give the field's errorMessage,
     * or the generic mandatory text if it has none. A value of only spaces counts as blank for the
     * mandatory rule but still has a length for minLength.
     */
    @Suppress("CyclomaticComplexMethod")
    fun contactDataErrorText(textField: TextFieldDto2, value: String): String? {
        return when {
            textField.isMandatory && value.isBlank() -> textField.errorMessage
                ?: appConfig.context.getString(R.string.job_apply_validation_mandatory)
            // The minimum length also applies to an empty optional field, and a missing message
            // falls back to the generic one.
            textField.minLength?.let { value.length < it } == true -> textField.errorMessage
                ?: appConfig.context.getString(R.string.job_apply_validation_mandatory)
            // Regex.matches needs the whole value to match, not just a part of it; the pattern is
            // compiled again on each call.
            textField.validationRegex?.let { value.isNotEmpty() && !Regex(it).matches(value) } == true -> textField.validationErrorMessage
            else -> null
        }
    }

    /**
     * Clears any earlier load error and sets loading before the request, so a retry starts from
     * the loading state.
     */
    suspend fun loadContactDataForm() {
        store.state.update { it.copy(isLoading = true, loadError = null) }
        val loadFormResult = repository.getContactDataForm(contactDataFormUrl = contactDataFormUrl)
        if (loadFormResult is ConnectSuccess<*>) {
            store.loadForm(loadFormResult.value as JobApplicationFormModel)
        }
        // A failure ends loading and stores the error's title, message and offline flag in
        // loadError.
        if (loadFormResult is FailureResult2) {
            val loadError = loadFormResult.errorWrapper.errorMessage.run {
                ErrorState15(title = title, message = message, isOffline = isOfflineErrorMessage)
            }
            store.state.update { it.copy(isLoading = false, loadError = loadError) }
        }
    }

    companion object {
        private val allowedMimeTypes = arrayOf(
            "image/jpeg", "image/png", "image/gif", "text/plain",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/pdf",
        )
    }

    /**
     * Each suspending handler, such as an upload or submit, runs to completion within this call.
     */
    override suspend fun handleAction(action: ScreenAction) {
        when (action) {
            is OnScreenShown -> {
                trackingHolder.sessionStore.trackPageDisplay(JobApplicationTracking.applicationPageProperties)
                trackingHolder.pulseTracker.sendApplicationPageViewed()
            }

            is OnBackClick -> navigationEvents.emit(BackNavigation)

            is OnRetry -> loadContactDataForm()

            is OnTermsAndConditionsClick -> navigationEvents.emit(
                NavigateToWebView(
                    action.url,
                    appConfig.context.getString(R.string.job_apply_contact_data_section_content_tnc)
                )
            )

            is OnPrivacyPolicyClick -> navigationEvents.emit(
                NavigateToWebView(
                    action.url,
                    appConfig.context.getString(R.string.job_apply_contact_data_section_content_privacy)
                )
            )

            is OnContactDataExpandClick -> {
                val form = currentState.form
                if (form != null) {
                    // The new value is taken from a snapshot of the state and then written in
                    // update; tracking fires only when the form is loaded.
                    val isExpanded = !form.isContactDataExpanded
                    store.state.update {
                        it.copy(form = it.form?.copy(isContactDataExpanded = isExpanded))
                    }
                    trackingHolder.sessionStore.trackClick(JobApplicationTracking.expandProperties)
                }
            }

            is OnPersonalMessageChanged -> store.state.update {
                // Any change to the message hides the no-documents error, even if the message
                // stays blank.
                it.copy(personalMessage = action.message, showNoDocumentsError = false)
            }

            is OnPersonalMessageExpandClick -> {
                store.setPersonalMessageExpanded(!currentState.isPersonalMessageExpanded)
                trackingHolder.sessionStore.trackClick(JobApplicationTracking.personalMessageProperties)
            }

            is OnSendCopyChanged -> {
                // Only ticking the box is tracked; unticking just updates the state.
                store.state.update { it.copy(isSendCopyChecked = action.sendCopy) }
                if (action.sendCopy) {
                    trackingHolder.sessionStore.trackClick(JobApplicationTracking.sendCopyProperties)
                }
            }

            is OnCvUploadButtonClick ->
                trackingHolder.sessionStore.trackClick(JobApplicationTracking.uploadCvProperties)

            is OnCvUriPicked -> onCvUriPicked(action.uri)

            is OnCvRetryUpload -> onCvRetryUpload()

            is OnCvDeleted -> onCvDeleted()

            is OnCvSaveToggleChanged -> onCvSaveToggle(action)

            is OnAttachmentUploadButtonClick ->
                trackingHolder.sessionStore.trackClick(JobApplicationTracking.uploadOtherDocProperties)

            is OnAttachmentUriPicked -> onAttachmentUriPicked(action.uri)

            is OnAttachmentDeleted -> {
                // Removing an item also hides the no-documents error; the item is matched by its
                // client uuid.
                store.state.update { state ->
                    state.copy(attachments = state.attachments.filter { it.uuid != action.clientUuid }, showNoDocumentsError = false)
                }
                trackingHolder.sessionStore.trackClick(JobApplicationTracking.deleteOtherDocProperties)
            }

            is OnAttachmentRetryUpload -> onAttachmentRetryUpload(action.clientUuid)

            is OnTextFieldValueChanged -> store.state.update { state ->
                state.copy(
                    form = state.form?.let { form ->
                        val formElements = form.formElements.map { element ->
                            when {
                                // Fields are matched by name, and setting the value also clears
                                // that field's error; nothing changes while the form is not
                                // loaded.
                                element is TextFieldDto2 && element.name == action.fieldId -> element.copy(value = action.value, error = null)
                                else -> element
                            }
                        }
                        form.copy(formElements = formElements)
                    }
                )
            }

            is OnSwitchValueChanged -> store.state.update { state ->
                state.copy(form = state.form?.let { form ->
                    form.copy(formElements = form.formElements.map { element ->
                        if (element is Switch && element.name == action.fieldId) element.copy(value = action.value)
                        else element
                    })
                })
            }.also {
                // Runs after the state update; only the field named saveProfileContactData is
                // tracked, with separate events for on and off.
                when {
                    action.fieldId != "saveProfileContactData" -> {}
                    action.value -> trackingHolder.sessionStore.trackClick(JobApplicationTracking.saveProperties)
                    else -> trackingHolder.sessionStore.trackClick(JobApplicationTracking.unsaveProperties)
                }
            }

            is OnSegmentedButtonValueChanged -> store.state.update { state ->
                state.copy(form = state.form?.let { form ->
                    form.copy(formElements = form.formElements.map { element ->
                        if (element is SegmentedButton && element.name == action.fieldId) element.copy(value = action.value, isError = false)
                        else element
                    })
                })
            }

            is OnFormTextFieldFocusLost -> {
                // Validates just the field that lost focus, against its stored value.
                val actionFormTextField = currentState.form?.formElements
                    ?.filterIsInstance<TextFieldDto2>()
                    ?.find { it.name == action.fieldId }
                    ?.let { it to contactDataErrorText(it, it.value) }
                // Unlike onSubmitClick, this passes the result to setFieldError even when it is
                // null.
                actionFormTextField?.let { store.setFieldError(it.first.name, it.second) }
            }

            is OnSubmitClick -> onSubmitClick(action)

            is OnMissingCvDialogDismiss -> store.setMissingCvDialogVisible(false)
        }
    }
}
