/*
 * Runs a Compose job application form screen. It loads the contact data form and renders its
 * elements, takes picked CV and attachment files and uploads them, saves or removes the CV on the
 * applicant's profile, and submits the application. Each use case model publishes states through a
 * channel. onResumeScreen launches collectors that pass each state to a handler, and onPauseScreen
 * cancels job. Handlers store the last state in cached properties and write the mutableStateOf
 * holders that the composed content reads; the CV card follows cvAttachmentState through
 * setCvAttachmentState. onInitArguments must run first, because it restores saved view state,
 * creates the use case models and replays the stored states.
 */
package at.syrodor.job_application.application

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.ui.platform.ComposeView

import at.syrodor.job_application.application.state.AttachmentUploadEvent
import at.syrodor.job_application.application.state.CvRemoveFromProfileState
import at.syrodor.job_application.application.state.JobApplicationCvSaveToProfileState
import at.syrodor.job_application.application.state.JobApplicationAttachmentUploadUseCaseModel
import at.syrodor.job_application.application.state.JobApplicationCvRemoveFromProfileUseCaseModel
import at.syrodor.job_application.application.state.JobApplicationCvSaveToProfileUseCaseModel
import at.syrodor.job_application.application.state.AttachmentUploadState
import at.syrodor.job_application.application.state.JobApplicationCvUploadUseCaseModel
import at.syrodor.job_application.application.state.JobApplicationUploadState
import at.syrodor.job_application.application.state.JobApplicationUploadUseCaseModel
import at.syrodor.job_application.application.state.JobApplicationContactState
import at.syrodor.job_application.application.state.JobContactDataFormUseCaseModel
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.jobs.application.FormElementDto
import at.syrodor.models.jobs.application.JobApplicationContactDataFormDto
import at.syrodor.models.jobs.application.KeyboardTypeDto
import at.syrodor.models.jobs.application.ValidationRuleDto
import at.syrodor.models.tracking.pulse.JobsPulseEventName
import at.syrodor.models.tracking.pulse.constants.GenericPageType
import at.syrodor.tracking.piano.PianoTracker
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.tracking.segment.EventType
import at.syrodor.tracking.segment.WhSegmentImpl
import org.koin.core.component.inject

import java.util.UUID

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import unnamed.ApplicationResultParcelable
import unnamed.AttachmentRequestData
import unnamed.AttachmentResponseData
import unnamed.AttachmentFileInfo
import unnamed.BaseScreen
import unnamed.ContactDataInfoBox
import unnamed.ContactDataSegmentedButtonInfo
import unnamed.ContactDataSwitchInfo
import unnamed.ContactDataTextFieldInfo
import unnamed.CvContentFactory
import unnamed.ErrorDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import unnamed.FailedCvContent
import unnamed.FileUploadItemsMapper
import unnamed.FileUploadState
import unnamed.FormElementValuesDto
import unnamed.FormItem
import unnamed.ContactDataInfo
import unnamed.JobApplicationSubmissionInfo
import unnamed.JobsApplicationUploadAttachmentDto
import unnamed.JobsApplicationUploadDto
import unnamed.JobsApplicationUploadRequestData
import unnamed.MissingCvMessageDialogAttributes
import at.syrodor.job_application.application.state.ContactDataAction
import unnamed.Identifier
import unnamed.JobApplicationCallbacks
import unnamed.JobApplicationLambda
import unnamed.JobApplicationScreenModel
import unnamed.JobApplicationTracking
import unnamed.JobCoroutineScope
import unnamed.JobDelegate
import unnamed.ListenerRegistry4
import unnamed.MessageStatusConverter
import unnamed.MissingCvContent
import unnamed.ProfileCvRequestData
import unnamed.TempCvRequest
import unnamed.JobApplicationScreenAction
import unnamed.JobApplicationScreenCallback
import unnamed.ScreenNavigator
import unnamed.ScreenHelper
import unnamed.CachedPropertyDelegate
import unnamed.TwoLineHeader
import unnamed.UploadState
import unnamed.UploadedCvContent
import unnamed.UploadingState
import unnamed.getParcelableCompat
import androidx.compose.runtime.mutableStateOf

/**
 * Key under which saveViewState puts uiState.value into initArgs and restoreViewState reads it
 * back.
 */
private const val JOB_APPLICATION_BUNDLE_UI_STATE =
    "JOB_APPLICATION_BUNDLE_UI_STATE"

/**
 * Key for cvAttachmentState in initArgs. On restore it goes through setCvAttachmentState, so the
 * CV card content is rebuilt as well.
 */
private const val JOB_APPLICATION_BUNDLE_CV_ATTACHMENT_STATE =
    "JOB_APPLICATION_BUNDLE_CV_ATTACHMENT_STATE"

/**
 * Key for the shown error dialog. When no dialog is shown, null is stored, and restoreViewState
 * then leaves errorDialogState at its default.
 */
private const val JOB_APPLICATION_BUNDLE_ERROR_DIALOG_STATE =
    "JOB_APPLICATION_BUNDLE_ERROR_DIALOG_STATE"

/**
 * Being a JobCoroutineScope, this screen starts its collectors with launch, tied to the job field
 * that onPauseScreen cancels.
 */
class JobApplicationScreen(screenFlow: ScreenNavigator) : BaseScreen(screenFlow), JobCoroutineScope {

    companion object {}

    /**
     * Created in onInitArguments from the cached personalMessageText and handed to LoadedData, so
     * the composed field edits it. onResumeScreen copies its text back into personalMessageText.
     * Reading any lateinit field here before onInitArguments throws.
     */
    lateinit var personalMessageTextState: TextFieldState
    /**
     * The use case models come from getUseCaseModel in onInitArguments. Each exposes a channel
     * that onResumeScreen drains into one of the on...State or on...Result handlers.
     */
    lateinit var jobsContactDataFormUm: JobContactDataFormUseCaseModel
    lateinit var attachmentUploadUm: JobApplicationAttachmentUploadUseCaseModel
    lateinit var cvUploadUm: JobApplicationCvUploadUseCaseModel
    lateinit var cvSaveToProfileUm: JobApplicationCvSaveToProfileUseCaseModel
    lateinit var cvRemoveFromProfileUm: JobApplicationCvRemoveFromProfileUseCaseModel
    lateinit var applicationUploadUm: JobApplicationUploadUseCaseModel

    override val job: Job by JobDelegate()
    val pianoTracker: PianoTracker by inject()
    val pulseTracker: PulseTracker by inject()
    val segmentTracker: WhSegmentImpl by inject()
    /**
     * These cached properties hold the last state each handler received, starting at Initial.
     * onInitArguments replays the contact data and attachment states from them to rebuild the UI.
     */
    var jobContactDataFormUmState: JobApplicationContactState by CachedPropertyDelegate<JobApplicationContactState>(this, 1).apply { value = JobApplicationContactState.Initial }
    var attachmentUploadUmState: AttachmentUploadEvent by CachedPropertyDelegate<AttachmentUploadEvent>(this, 1).apply { value = AttachmentUploadEvent.Initial }
    var cvUploadUmState: AttachmentUploadState by CachedPropertyDelegate<AttachmentUploadState>(this, 1).apply { value = AttachmentUploadState.Initial }
    var applicationUploadUmState: JobApplicationUploadState by CachedPropertyDelegate<JobApplicationUploadState>(this, 1).apply { value = JobApplicationUploadState.Initial }
    /**
     * Has no default value. This class sets it only from the args bundle in onInitArguments, and
     * the Initial contact data branch reads contactDataFormUrl from it.
     */
    var screenModel: JobApplicationScreenModel by CachedPropertyDelegate<JobApplicationScreenModel>(this, 0)
    /**
     * Null until the form has loaded. Before then, toAttachmentRequest returns null,
     * removeCvFromProfile does nothing, and submitApplication stops at the missing apply link.
     */
    var contactDataResponse: JobApplicationContactDataFormDto? by CachedPropertyDelegate<JobApplicationContactDataFormDto?>(this, 1).apply { value = null }
    /**
     * The non-CV files. onAttachmentUploadState changes the state of an item in place, so
     * updateAttachments has to follow to rebuild the mapper the UI reads.
     */
    var attachments: List<AttachmentFileInfo> by CachedPropertyDelegate<List<AttachmentFileInfo>>(this, 1).apply { value = emptyList() }

    /**
     * Builds every CV card content that setCvAttachmentState shows, and supplies its titles,
     * bodies, context and click handlers.
     */
    val contentFactory = CvContentFactory(host, JobApplicationScreenAction(this, 3), JobApplicationScreenCallback(this, 1), JobApplicationScreenAction(this, 1))
    /**
     * What the CV card shows. Only setCvAttachmentState writes it after construction.
     * refreshAttachmentState and updateSubmitEnabled branch on its concrete type.
     */
    val cvContentState = mutableStateOf<UploadState>(contentFactory.createDefaultContent())
    /**
     * Model of the CV upload. Change it through setCvAttachmentState, not by assigning, or
     * cvContentState will not follow.
     */
    var cvAttachmentState: AttachmentState by CachedPropertyDelegate<AttachmentState>(this, 1).apply { value = InitialState }
    /**
     * Built once from the initial list. updateAttachments replaces it with a new mapper on each
     * change.
     */
    val attachmentsUiState = mutableStateOf(
        FileUploadItemsMapper(host, attachments, { JobApplicationScreenAction(this, 2)() }, JobApplicationScreenCallback(this, 2), JobApplicationScreenCallback(this, 3))
    )
    /**
     * Each ErrorDialog gets a random id. A null value shows no dialog.
     */
    val errorDialogState = mutableStateOf<ErrorDialog?>(null)
    /**
     * submitApplication puts a MissingCvMessageDialogAttributes here when the missing-CV
     * confirmation is needed.
     */
    val infoDialogState = mutableStateOf<Any?>(null)
    /**
     * Starts as Loading. setScrollToForm and updateLoadedState change it only while it is a
     * LoadedState.
     */
    val uiState = mutableStateOf<ApplicationState>(ApplicationState.Loading)
    /**
     * The click handlers the composed content calls. submitApplication is passed as a function
     * reference.
     */
    val callbacks = JobApplicationCallbacks(
        JobApplicationScreenAction(this, 4),
        JobApplicationScreenCallback(this, 5),
        JobApplicationScreenCallback(this, 6),
        JobApplicationScreenAction(this, 5),
        ::submitApplication,
        JobApplicationScreenAction(this, 6),
        JobApplicationScreenAction(this, 7),
        JobApplicationScreenCallback(this, 7),
        JobApplicationScreenCallback(this, 8)
    )
    /**
     * Mirror of the personal message field. Because it is cached, the text survives into the next
     * TextFieldState built in onInitArguments.
     */
    var personalMessageText: String by CachedPropertyDelegate<String>(this, 1).apply { value = "" }
    /**
     * Derived only by updateSubmitEnabled. It is read by refreshAttachmentState and by the Initial
     * branch of onCvUploadStateChanged to show the missing CV and message card.
     */
    var missingAttachmentAndMessageError: Boolean by CachedPropertyDelegate<Boolean>(this, 1).apply { value = false }
    /**
     * Set true by the first submitApplication call and never set back in this class. Until then,
     * the missing attachment and message flag stays false.
     */
    var submitApplicationClicked: Boolean by CachedPropertyDelegate<Boolean>(this, 1).apply { value = false }

    override fun onInitArguments(args: Bundle?) {
        // The UI, CV card and error dialog states that saveViewState kept come back first.
        restoreViewState(initArgs)
        // Each use case model is looked up by its class, and the lambda supplies one built from
        // initArgs.
        jobsContactDataFormUm = getUseCaseModel(JobContactDataFormUseCaseModel::class.java) { JobContactDataFormUseCaseModel(initArgs) }
        attachmentUploadUm =
            getUseCaseModel(JobApplicationAttachmentUploadUseCaseModel::class.java) { JobApplicationAttachmentUploadUseCaseModel(initArgs) }
        cvUploadUm = getUseCaseModel(JobApplicationCvUploadUseCaseModel::class.java) { JobApplicationCvUploadUseCaseModel(initArgs) }
        cvSaveToProfileUm =
            getUseCaseModel(JobApplicationCvSaveToProfileUseCaseModel::class.java) { JobApplicationCvSaveToProfileUseCaseModel(initArgs) }
        cvRemoveFromProfileUm =
            getUseCaseModel(JobApplicationCvRemoveFromProfileUseCaseModel::class.java) { JobApplicationCvRemoveFromProfileUseCaseModel(initArgs) }
        applicationUploadUm = getUseCaseModel(JobApplicationUploadUseCaseModel::class.java) { JobApplicationUploadUseCaseModel(initArgs) }
        // With null args, screenModel is not set here. The !! throws when the bundle has no screen
        // model under that key.
        args?.let {
            screenModel = it.getParcelableCompat(
                "JOB_APPLICATION_CONTACT_DATA_SCREEN_MODEL",
                JobApplicationScreenModel::class.java
            )!!
        }
        // This comes before the replay below, so the LoadedData built by onContactDataState holds
        // this text state, prefilled with the cached text.
        personalMessageTextState = TextFieldState(personalMessageText)
        // Recomputes the missing attachment flag from the cached text, attachments and submit
        // click.
        updateSubmitEnabled()
        // Replaying the last stored states rebuilds the UI. A JobApplicationContactState.Initial state
        // starts the form download from screenModel.contactDataFormUrl.
        onContactDataState(jobContactDataFormUmState)
        // Replaying the last attachment event marks the matching attachment again and re-renders
        // the attachment list.
        onAttachmentUploadState(attachmentUploadUmState)
    }

    /**
     * Reads back what [saveViewState] kept in the screen's [initArgs] when its view was let go.
     */
    private fun restoreViewState(bundle: Bundle) {
        // A key with no entry leaves that holder at its current value.
        bundle.getParcelableCompat(JOB_APPLICATION_BUNDLE_UI_STATE, ApplicationState::class.java)
            ?.let { uiState.value = it }
        bundle.getParcelableCompat(JOB_APPLICATION_BUNDLE_CV_ATTACHMENT_STATE, AttachmentState::class.java)
            ?.let { setCvAttachmentState(it) }
        bundle.getParcelableCompat(JOB_APPLICATION_BUNDLE_ERROR_DIALOG_STATE, ErrorDialog::class.java)
            ?.let { errorDialogState.value = it }
    }

    // The application form hides the tab bar.
    override fun shouldShowToolbar(): Boolean = false

    /**
     * The screen's whole UI is a single ComposeView whose content reads the mutableStateOf holders
     * above.
     */
    override fun createView(inflater: LayoutInflater, container: FrameLayout): View {
        val view = ComposeView(host)
        // The themed scaffold is the decompiled JobApplicationLambda's kind 1 (kind 0 inside the theme).
        view.setContent { JobApplicationLambda(this, 1).invoke(currentComposer, 0) }
        return view
    }

    /**
     * The chosen file is read through the host's content resolver.
     */
    override fun onHostActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Cancelled picks and results without data are ignored. The two request codes differ only
        // in the CV flag (the handler's paused field) set before the result is handled.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            val resultHandler = ListenerRegistry4(2, this, host.contentResolver)
            // Request codes other than these two are ignored.
            when (requestCode) {
                // picked attachment
                10005 -> {
                    resultHandler.paused = false
                    resultHandler.handleIntent(intent)
                }
                // picked CV
                10006 -> {
                    resultHandler.paused = true
                    resultHandler.handleIntent(intent)
                }
            }
        }
    }

    /**
     * Cancelling job ends the collectors launched in onResumeScreen. The next resume launches them
     * again.
     */
    override fun onPauseScreen(sleepMode: Boolean) {
        super.onPauseScreen(sleepMode)
        job.cancel()
    }

    override fun onResumeScreen(sleepMode: Boolean) {
        super.onResumeScreen(sleepMode)
        // Each loop suspends until its channel delivers, and ends when the channel closes or the
        // coroutine is cancelled.
        launch { for (state in jobsContactDataFormUm.stateChannel) onContactDataState(state) }
        launch { for (state in attachmentUploadUm.requestChannel) onAttachmentUploadState(state) }
        launch { for (state in cvUploadUm.stateChannel) onCvUploadStateChanged(state) }
        launch { for (state in cvSaveToProfileUm.stateChannel) onCvSaveResult(state) }
        launch { for (state in cvRemoveFromProfileUm.stateChannel) onCvRemoveResult(state) }
        launch { for (state in applicationUploadUm.stateChannel) onApplicationUploadResult(state) }
        // snapshotFlow emits the current text first and then each change. collectLatest drops a
        // pending handling when newer text arrives, and the flag and CV card are recomputed for
        // each text.
        val personalMessageFlow = snapshotFlow { personalMessageTextState.text }
        launch {
            personalMessageFlow.collectLatest { text ->
                personalMessageText = text.toString()
                updateSubmitEnabled()
                refreshAttachmentState()
            }
        }
    }

    /**
     * Writes the three entries that restoreViewState reads on the next onInitArguments. Cached
     * properties are not part of this bundle.
     */
    override fun saveViewState() {
        super.saveViewState()
        initArgs.putParcelable(JOB_APPLICATION_BUNDLE_UI_STATE, uiState.value)
        initArgs.putParcelable(JOB_APPLICATION_BUNDLE_CV_ATTACHMENT_STATE, cvAttachmentState)
        initArgs.putParcelable(JOB_APPLICATION_BUNDLE_ERROR_DIALOG_STATE, errorDialogState.value)
    }

    /**
     * Sends the application page view to the page tracker and the pulse tracker each time the
     * views are bound.
     */
    override fun bindViews() {
        run {
            pianoTracker.trackPageDisplay(JobApplicationTracking.applicationPageProperties)
            pulseTracker.sendPageViewed(GenericPageType.APPLICATION, null)
        }
    }

    /**
     * Guards CV upload events against stale uploads. For example, the user picks CV A with uuid a,
     * then CV B with uuid b; a late Uploaded event for a is dropped, because cvAttachmentState now
     * holds b. A null attachment or a uuid mismatch is recorded as a non-fatal exception and the
     * action is skipped.
     */
    fun runIfCvAttachmentMatches(
        attachment: AttachmentFileInfo?,
        clientUuid: UUID?,
        action: (AttachmentFileInfo) -> Unit
    ) {
        val reporter = FirebaseCrashlytics.getInstance()
        if (attachment == null) {
            reporter.recordException(IllegalStateException("cvAttachment is null"))
            return
        }
        if (attachment.clientUuid != clientUuid) {
            reporter.recordException(
                IllegalStateException(
                    "cvAttachment.clientUuid ${attachment.clientUuid} != state clientUuid state $clientUuid"
                )
            )
            return
        }
        action(attachment)
    }

    /**
     * A CV saved on the profile is also removed from it. The card then goes back to its default
     * content through DeletedState.
     */
    fun onCvAttachmentDismissed() {
        val state = cvAttachmentState as? AttachmentState.Uploaded
        if (state != null && state.isCvSaved) removeCvFromProfile()
        setCvAttachmentState(DeletedState)
        run {
            pianoTracker.trackClick(JobApplicationTracking.deleteCvProperties)
        }
    }

    /**
     * Attachments are matched by clientUuid. An event for a uuid no longer in the list, for
     * example one removed by onCancel, changes nothing but still re-renders the list and
     * recomputes the flag.
     */
    fun onAttachmentUploadState(state: AttachmentUploadEvent) {
        attachmentUploadUmState = state
        when (state) {
            AttachmentUploadEvent.Initial -> Unit
            is AttachmentUploadEvent.Started -> {
                val attachment =
                    attachments.firstOrNull { it.clientUuid == state.clientUuid }
                attachment?.state = UploadingState
                updateAttachments(attachments)
            }
            is AttachmentUploadEvent.Uploaded -> {
                val uuid = state.attachmentResponseData.clientUuid
                val attachment = attachments.firstOrNull { it.clientUuid == uuid }
                // The backend uuid stored here is what submitApplication collects for each
                // uploaded attachment.
                attachment?.state =
                    FileUploadState.UploadedState(state.attachmentResponseData.attachment.backendUuid)
                updateAttachments(attachments)
            }
            is AttachmentUploadEvent.Failed -> {
                val attachment =
                    attachments.firstOrNull { it.clientUuid == state.clientUuid }
                // The failure keeps its message and sets the retry flag to true.
                attachment?.state =
                    FileUploadState.ErrorState(state.errorMessage.message, true)
                updateAttachments(attachments)
            }
        }
    }

    fun onContactDataState(state: JobApplicationContactState) {
        jobContactDataFormUmState = state
        when (state) {
            JobApplicationContactState.Initial -> {
                // The download result comes back later through stateChannel as Loading, Loaded or
                // Error.
                jobsContactDataFormUm.fetchContactDataFormInfo(screenModel.contactDataFormUrl)
            }
            JobApplicationContactState.Loading -> {
                uiState.value = ApplicationState.Loading
            }
            is JobApplicationContactState.Loaded -> {
                contactDataResponse = state.contactDataResponse
                // This holds the negation of the config flag. submitApplication reads the raw
                // displayCollapsedContactData value.
                val displayCollapsedData = !state.contactDataResponse.contactDataFormConfig
                    .displayCollapsedContactData
                val collapsedData = state.contactDataResponse.contactDataFormConfig
                    .collapsedContactDataValues
                val contactData = state.contactDataResponse.contactDataFormConfig
                    .formElements.mapNotNull {
                        when (it) {
                            // A missing element is left out of the form.
                            null -> null
                            is FormElementDto.SegmentedButtonElementDto -> ContactDataSegmentedButtonInfo(
                                title = it.title,
                                options = it.options.map { option -> option.key to option.value },
                                selectedValue = it.prefilledValue,
                                isOptional = !it.required,
                                fieldId = it.fieldId
                            )
                            is FormElementDto.TextFieldElementDto -> {
                                // Only the first length rule and the first regex rule of a text
                                // field are used.
                                val lengthRule = it.validationRules
                                    .filterIsInstance<ValidationRuleDto.LengthValidationRuleDto>()
                                    .firstOrNull()
                                val regexRule = it.validationRules
                                    .filterIsInstance<ValidationRuleDto.RegexValidationRuleDto>()
                                    .firstOrNull()
                                // With no length rule, there is no minimum and maxLength falls
                                // back to 254.
                                ContactDataTextFieldInfo(
                                    initialText = it.prefilledValue ?: "",
                                    textLabel = it.title,
                                    hint = it.placeholder ?: "",
                                    isNumberKeyboard = it.keyboardType == KeyboardTypeDto.NUMBER,
                                    minLength = lengthRule?.min,
                                    minLengthMessage = lengthRule?.minLengthErrorMessage,
                                    maxLength = lengthRule?.max ?: 254,
                                    regex = regexRule?.regex,
                                    regexMessage = regexRule?.errorMessage,
                                    fieldId = it.fieldId
                                )
                            }
                            is FormElementDto.InfoBoxElementDto -> {
                                // An info box with no title, text or image has nothing to show, so
                                // it is dropped.
                                if (it.title == null && it.text == null && it.imageUrl == null) {
                                    null
                                } else {
                                    ContactDataInfoBox(
                                        title = it.title,
                                        text = it.text,
                                        imageUrl = it.imageUrl
                                    )
                                }
                            }
                            is FormElementDto.SwitchElementDto -> ContactDataSwitchInfo(
                                title = it.title,
                                isChecked = it.prefilledValue ?: false,
                                fieldId = it.fieldId
                            )
                        }
                    }
                // Missing title or contact person become empty strings.
                val headerConfig = state.contactDataResponse.headerConfig
                val header = ApplicationState.AdvertInformation(
                    headerConfig.jobOfferTitle ?: "",
                    headerConfig.jobOfferContactPerson ?: ""
                )
                // Each link is looked up by key in the response's context links.
                // jobsApplyLinkInternal is the same link submitApplication sends to.
                val termsAndConditionsLink = state.contactDataResponse.contextLinks
                    .getUri("termsAndConditionsLink")
                val dataProtectionLink = state.contactDataResponse.contextLinks
                    .getUri("privacyPolicyLink")
                val uploadUri = state.contactDataResponse.contextLinks
                    .getUri("jobsApplyLinkInternal")

                // Both flags start false: the form is not scrolled to and no application upload is
                // running.
                uiState.value = ApplicationState.LoadedState(
                    ApplicationState.LoadedData(
                        displayCollapsedData,
                        collapsedData,
                        contactData,
                        header,
                        termsAndConditionsLink,
                        dataProtectionLink,
                        uploadUri,
                        personalMessageTextState
                    ),
                    false,
                    false
                )

                // A CV already saved on the profile uses its backendUuid as the clientUuid too.
                // cvUploadUmState is set directly, without going through onCvUploadStateChanged.
                state.contactDataResponse.savedAttachments.firstOrNull { it.isCv }?.let { savedCv ->
                    val attachmentResponseData =
                        AttachmentUploadState.Uploaded(
                            AttachmentResponseData(
                                clientUuid = savedCv.backendUuid,
                                attachment = Identifier(
                                    backendUuid = savedCv.backendUuid,
                                    fileName = savedCv.fileName
                                )
                            )
                        )
                    cvUploadUmState = attachmentResponseData
                    // The saved CV fills the card only while it is untouched. A CV the user
                    // already picked, uploaded or deleted is kept.
                    if (cvAttachmentState is InitialState) {
                        setCvAttachmentState(AttachmentState.Uploaded(savedCv))
                    }
                }
            }
            is JobApplicationContactState.Error -> {
                // The error's title, message and offline flag go into the full-screen error state.
                uiState.value = ApplicationState.ErrorState(
                    state.errorMessage.title,
                    state.errorMessage.message,
                    state.errorMessage.isOfflineErrorMessage
                )
            }
        }
    }

    /**
     * Offline messages show their own title and text; all others show two fixed string resources.
     * The raw message goes into errorMessage. Dismissing the dialog closes the screen, including
     * for CV save and remove errors.
     */
    fun showErrorDialog(message: ErrorMessage) {
        val (title, text) = if (message.isOfflineErrorMessage) {
            Pair(message.title, message.message)
        } else {
            Pair(
                getString(2131951719),
                getString(2131951718)
            )
        }

        errorDialogState.value = ErrorDialog(
            id = UUID.randomUUID(),
            title = title,
            text = text,
            errorMessage = message.errorMessage.toString(),
            closeScreenAfterDismiss = true
        )
    }

    /**
     * The flag is recomputed before refreshAttachmentState, because refreshAttachmentState reads
     * it.
     */
    fun updateAttachments(items: List<AttachmentFileInfo>) {
        attachments = items
        attachmentsUiState.value = FileUploadItemsMapper(
            host,
            items,
            { JobApplicationScreenAction(this, 2)() },
            JobApplicationScreenCallback(this, 0),
            JobApplicationScreenCallback(this, 4)
        )
        updateSubmitEnabled()
        refreshAttachmentState()
    }

    /**
     * Returns null while the form is not loaded or the attachment link is missing.
     */
    fun toAttachmentRequest(file: AttachmentFileInfo): AttachmentRequestData? {
        val saveAttachmentUrl = contactDataResponse
            ?.contextLinks
            ?.getUri("jobsApplyAttachmentLinkInternal") ?: return null
        return file.toAttachmentRequestData(saveAttachmentUrl)
    }

    /**
     * An unknown uuid or a missing link sends nothing. Otherwise the request is recorded in
     * attachmentRequests and uploaded, and the result comes back as AttachmentUploadEvent states
     * through requestChannel.
     */
    fun uploadAttachment(uuid: UUID) {
        val attachment = attachments.firstOrNull { it.clientUuid == uuid } ?: return
        val data = toAttachmentRequest(attachment) ?: return
        val requests = arrayListOf(data)
        attachmentUploadUm.attachmentRequests.addAll(requests)
        attachmentUploadUm.launchUploadAttachments(requests)
    }

    /**
     * Does nothing without the profile CV link. The outcome arrives in onCvRemoveResult.
     */
    fun removeCvFromProfile() {
        val link = contactDataResponse
            ?.contextLinks
            ?.getUri("jobApplicantProfileCvLinkInternal") ?: return
        cvRemoveFromProfileUm.removeCvFromProfile(ProfileCvRequestData(link))
    }

    /**
     * Every state except Initial is applied only through runIfCvAttachmentMatches. Afterwards only
     * the flag is recomputed; refreshAttachmentState is not called here.
     */
    fun onCvUploadStateChanged(state: AttachmentUploadState) {
        cvUploadUmState = state
        when (state) {
            AttachmentUploadState.Initial -> {
                // After a rejected submit, returning to Initial shows the missing CV and message
                // card again, keeping the current attachment.
                if (missingAttachmentAndMessageError) {
                    setCvAttachmentState(AttachmentState.MissingCvAndMessageError(cvAttachmentState.attachment))
                }
            }
            is AttachmentUploadState.Started -> {
                runIfCvAttachmentMatches(cvAttachmentState.attachment, state.clientUuid, JobApplicationScreenCallback(this, 9))
            }
            is AttachmentUploadState.Uploaded -> {
                runIfCvAttachmentMatches(
                    cvAttachmentState.attachment,
                    state.attachmentResponseData.clientUuid
                ) { fileInfo ->
                    // The file info takes its name and backend id from the server response; a CV
                    // uploaded here is not saved on the profile yet.
                    val attachment = state.attachmentResponseData.attachment
                    setCvAttachmentState(
                        AttachmentState.Uploaded(
                            fileInfo.copy(
                                fileName = attachment.fileName,
                                state = FileUploadState.UploadedState(attachment.backendUuid)
                            ),
                            attachment.backendUuid,
                            false
                        )
                    )
                }
            }
            is AttachmentUploadState.Failed -> {
                runIfCvAttachmentMatches(cvAttachmentState.attachment, state.clientUuid) { fileInfo ->
                    setCvAttachmentState(AttachmentState.UploadError(fileInfo, state.errorMessage.message, true))
                }
            }
        }
        updateSubmitEnabled()
    }

    /**
     * Loading and Idle change nothing. On success the card keeps its file and takes the backend
     * uuid from the response, marked as saved. If the card is no longer Uploaded, for example
     * after a dismiss, the result is ignored.
     */
    fun onCvSaveResult(state: JobApplicationCvSaveToProfileState) {
        when (state) {
            JobApplicationCvSaveToProfileState.Idle, is JobApplicationCvSaveToProfileState.Loading -> Unit
            is JobApplicationCvSaveToProfileState.Success -> {
                val cv = state.response.cv
                val selected = cvAttachmentState as? AttachmentState.Uploaded
                if (selected != null) {
                    setCvAttachmentState(
                        AttachmentState.Uploaded(
                            attachment = selected.attachment?.copy(
                                state = FileUploadState.UploadedState(cv.backendUuid)
                            ),
                            backendUuid = cv.backendUuid,
                            isCvSaved = true
                        )
                    )
                }
            }
            is JobApplicationCvSaveToProfileState.Error -> showErrorDialog(state.errorMessage)
        }
    }

    /**
     * Mirrors onCvSaveResult, but marks the CV as not saved. Errors open a dialog that closes the
     * screen.
     */
    fun onCvRemoveResult(state: CvRemoveFromProfileState) {
        when (state) {
            CvRemoveFromProfileState.Idle, is CvRemoveFromProfileState.Loading -> Unit
            is CvRemoveFromProfileState.Success -> {
                val cv = state.response.cv
                val selected = cvAttachmentState as? AttachmentState.Uploaded
                if (selected != null) {
                    setCvAttachmentState(
                        AttachmentState.Uploaded(
                            attachment = selected.attachment?.copy(
                                state = FileUploadState.UploadedState(cv.backendUuid)
                            ),
                            backendUuid = cv.backendUuid,
                            isCvSaved = false
                        )
                    )
                }
            }
            is CvRemoveFromProfileState.Error -> showErrorDialog(state.errorMessage)
        }
    }

    /**
     * Loading marks the loaded state as uploading. Both end states clear that mark before
     * navigating or showing the dialog.
     */
    fun onApplicationUploadResult(state: JobApplicationUploadState) {
        applicationUploadUmState = state
        when (state) {
            JobApplicationUploadState.Initial -> {}

            JobApplicationUploadState.Loading -> updateLoadedState(isSubmittingApplication = true)

            is JobApplicationUploadState.Uploaded -> {
                updateLoadedState(isSubmittingApplication = false)
                // Opens the success screen with the URL from the upload result, and then sends the
                // tracking events.
                MessageStatusConverter.openJobApplicationSuccess(
                    screenFlow,
                    ApplicationResultParcelable(state.jobApplicationSuccess.applicationSuccessUrl)
                )
                run {
                    val taggingData = contactDataResponse?.taggingData
                    pianoTracker.trackClick(JobApplicationTracking.sendConfirmProperties)
                    // The pulse event is sent only when the tagging data contains one for
                    // JOB_APPLICATION_SENT. The segment event is sent only when segment data is
                    // present.
                    val jobsEvent = taggingData?.jsonPulseEvents
                        ?.getJobsEvent(JobsPulseEventName.JOB_APPLICATION_SENT)
                    if (jobsEvent != null) {
                        pulseTracker.send(jobsEvent)
                    }
                    taggingData?.segmentData?.let {
                        segmentTracker.trackEvent(EventType.APPLICATIONBUTTON_CLICKED, it)
                    }
                }
            }

            is JobApplicationUploadState.Error -> {
                updateLoadedState(isSubmittingApplication = false)
                // The upload error shows its own title and text, not the generic texts used by
                // showErrorDialog.
                errorDialogState.value =
                    ErrorDialog(
                        id = UUID.randomUUID(),
                        title = state.errorMessage.title,
                        text = state.errorMessage.message,
                        errorMessage = state.errorMessage.toString(),
                        closeScreenAfterDismiss = true
                    )
                run {
                    pianoTracker.trackClick(JobApplicationTracking.sendErrorProperties)
                }
            }
        }
    }

    /**
     * The submit of the form (the scaffold's send button, and the missing-CV dialog's send anyway
     * with [missingCvConfirmed]): invalid form items scroll to the form; with neither a CV nor
     * another uploaded attachment, a personal message needs the missing-CV confirmation and no
     * message shows the missing CV and message error; else the application goes to the apply link
     * with the uploaded attachments (the CV marked), the form's values by field id and what to do
     * with the profile's contact data.
     */
    fun submitApplication(info: JobApplicationSubmissionInfo, items: List<Any?>, missingCvConfirmed: Boolean) {
        // The attempt counts before validation, so the missing attachment and message error can
        // show for a rejected submit.
        submitApplicationClicked = true
        // Clearing the scroll flag first means a second invalid submit sets it from false to true
        // again.
        setScrollToForm(false)
        // Items that are not FormItem are ignored for validation and values.
        val formItems = items.filterIsInstance<FormItem>()
        // Only attachments in UploadedState are sent. For example, with one uploaded, one
        // uploading and one failed attachment, one DTO with the CV flag false is built.
        val uploadedAttachments = attachments
            .map { it.state }
            .filterIsInstance<FileUploadState.UploadedState>()
            .map { JobsApplicationUploadAttachmentDto(it.backendUuid.toString(), false) }
        // The CV counts only once it has been uploaded.
        val cvAttachment = (cvAttachmentState as? AttachmentState.Uploaded)?.backendUuid?.let {
            JobsApplicationUploadAttachmentDto(it.toString(), true)
        }
        val message = info.message
        when {
            // Any invalid form item wins over the attachment rules.
            formItems.any { !it.isValid() } -> setScrollToForm(true)
            // The flag is now true, because the click was counted. refreshAttachmentState then
            // turns the CV card into the missing CV and message error.
            cvAttachment == null && uploadedAttachments.isEmpty() && message.isNullOrBlank() -> {
                updateSubmitEnabled()
                refreshAttachmentState()
            }
            // A fresh id makes each attempt a new dialog, so it shows again after a dismiss.
            cvAttachment == null && uploadedAttachments.isEmpty() && !missingCvConfirmed ->
                infoDialogState.value = MissingCvMessageDialogAttributes(UUID.randomUUID())
            else -> {
                // When links is null, url is null too, so the submit is recorded and stops there.
                val links = contactDataResponse?.contextLinks
                val url = links?.getUri("jobsApplyLinkInternal")
                if (url == null) {
                    FirebaseCrashlytics.getInstance().recordException(
                        IllegalStateException("Application submit url is null")
                    )
                    return
                }
                // The CV, when present, comes first, followed by the other uploaded attachments.
                val applicationDto = JobsApplicationUploadDto(
                    contactDataResponse?.headerConfig?.jobOfferId,
                    listOfNotNull(cvAttachment) + uploadedAttachments,
                    message,
                    info.sendCopy,
                )
                // Items without a field id or a value are left out; a repeated field id keeps the
                // later value.
                val values = formItems.mapNotNull { item ->
                    val fieldId = item.info.fieldId
                    val value = item.valueText
                    if (fieldId != null && value != null) fieldId to value else null
                }.toMap()
                // String.toBoolean gives true only for "true", ignoring case. A missing item
                // leaves null.
                val saveProfileContactData = formItems
                    .firstOrNull { it.info.fieldId == "saveProfileContactData" }
                    ?.valueText
                    ?.toBoolean()
                val displayCollapsed = contactDataResponse?.contactDataFormConfig?.displayCollapsedContactData
                // Saving wins; deleting needs the collapsed contact data and an explicit false.
                val action = when {
                    saveProfileContactData == true -> ContactDataAction.SAVE
                    displayCollapsed == true && saveProfileContactData == false -> ContactDataAction.DELETE
                    else -> ContactDataAction.NO_ACTION
                }
                // links is known non-null here, because url was read from it.
                applicationUploadUm.uploadApplication(
                    JobsApplicationUploadRequestData(url, applicationDto, FormElementValuesDto(values)),
                    ContactDataInfo(links.getUri("jobApplicantProfileContactDataLinkInternal"), action),
                )
            }
        }
    }

    /**
     * Outside a LoadedState, nothing changes and a non-fatal exception is recorded.
     */
    private fun setScrollToForm(scrollToForm: Boolean) {
        val loaded = uiState.value as? ApplicationState.LoadedState
        if (loaded != null) {
            uiState.value = loaded.copy(scrollToFormLayout = scrollToForm)
        } else {
            FirebaseCrashlytics.getInstance().recordException(
                IllegalStateException("ApplicationState.LoadedState expected, but was ${uiState.value}")
            )
        }
    }

    /**
     * Same rule as setScrollToForm, but for the uploading flag.
     */
    private fun updateLoadedState(isSubmittingApplication: Boolean) {
        val loaded = uiState.value as? ApplicationState.LoadedState
        if (loaded != null) {
            uiState.value = loaded.copy(uploadingApplication = isSubmittingApplication)
        } else {
            FirebaseCrashlytics.getInstance().recordException(
                IllegalStateException("ApplicationState.LoadedState expected, but was ${uiState.value}")
            )
        }
    }

    /**
     * Removing the item also drops any later upload event for its uuid, since
     * onAttachmentUploadState finds no match.
     */
    fun onCancel(uuid: UUID) {
        attachments = attachments.filter { it.clientUuid != uuid }
        updateAttachments(attachments)
        run {
            pianoTracker.trackClick(JobApplicationTracking.deleteOtherDocProperties)
        }
    }

    /**
     * The JvmName keeps this function from clashing with the JVM setter generated for the
     * cvAttachmentState property.
     */
    @JvmName("setCvAttachmentStateAndShow")
    fun setCvAttachmentState(state: AttachmentState) {
        cvAttachmentState = state
        val factory = contentFactory
        // Each state is mapped to the card content. Selected returns early and leaves the current
        // content.
        val content: UploadState = when (state) {
            InitialState,
            DeletedState -> {
                factory.createDefaultContent()
            }
            is AttachmentState.Selected -> return
            is AttachmentState.Uploading -> {
                // While uploading, the card keeps the default title and subtitle and shows the
                // factory's uploading body.
                TwoLineHeader(
                    factory.defaultTitle,
                    factory.defaultSubtitle,
                    null,
                    composableLambdaInstance(1674444538, true, factory.uploadingBody)
                )
            }
            is AttachmentState.Uploaded -> {
                // An Uploaded state carrying no attachment leaves cvContentState unchanged.
                val attachment = state.attachment ?: return
                val fileName = attachment.fileName
                val fileSize = attachment.getFileSizeString(host)
                val onRemove = JobApplicationScreenAction(this, 0)
                val isCvSaved = state.isCvSaved
                // Turning saving on sends the CV's backendUuid to the profile link. Turning it off
                // removes the CV from the profile. The results arrive in onCvSaveResult and
                // onCvRemoveResult.
                val onSaveToggled: (Boolean) -> Unit = { save ->
                    if (save) {
                        // Saving to the profile needs the CV link; when it is missing the request
                        // is skipped but the click is still tracked.
                        contactDataResponse?.contextLinks?.getUri("jobApplicantProfileCvLinkInternal")?.let {
                            cvSaveToProfileUm.saveCvToProfile(TempCvRequest(it, state.backendUuid))
                        }
                        pianoTracker.trackClick(JobApplicationTracking.cvSaveProperties)
                    } else {
                        removeCvFromProfile()
                        pianoTracker.trackClick(JobApplicationTracking.cvUnsaveProperties)
                    }
                }
                val saveLabel = factory.context.getString(2131951702)
                UploadedCvContent(fileName, fileSize, onRemove, ScreenHelper(saveLabel, isCvSaved, onSaveToggled))
            }
            is AttachmentState.MissingCvAndMessageError -> {
                // The error card shows its own title, body and button text next to the default
                // header. Its button uses the factory's upload click.
                val title = factory.context.getString(2131951706)
                val body = composableLambdaInstance(2095294796, true, factory.missingCvBody)
                val buttonText = factory.context.getString(2131951699)
                MissingCvContent(
                    factory.defaultTitle,
                    factory.defaultSubtitle,
                    title,
                    body,
                    buttonText,
                    factory.onUploadClick
                )
            }
            is AttachmentState.UploadError -> {
                val attachment = state.attachment
                // Without an attachment, the default title and subtitle stand in for name and
                // size. Retry is offered only when showRetry is set and there is an attachment to
                // retry.
                val fileName = attachment?.fileName ?: factory.defaultTitle
                val fileSize = attachment?.getFileSizeString(factory.context) ?: factory.defaultSubtitle
                val onRetry = if (state.showRetry && attachment != null) {
                    { factory.onRetryClick(attachment) }
                } else {
                    null
                }
                FailedCvContent(fileName, fileSize, state.errorText, onRetry, factory.onRemoveClick)
            }
        }
        // Reached only by branches that built content; the early returns leave the card as it was.
        cvContentState.value = content
    }

    /**
     * While the uploading card is shown, nothing changes. Otherwise a set flag shows the error
     * card, and a cleared flag turns an error card back into the default content.
     */
    fun refreshAttachmentState() {
        if (cvContentState.value !is TwoLineHeader) {
            if (missingAttachmentAndMessageError) {
                setCvAttachmentState(AttachmentState.MissingCvAndMessageError(cvAttachmentState.attachment))
            } else if (cvContentState.value is MissingCvContent) {
                setCvAttachmentState(InitialState)
            }
        }
    }

    // Flags the form when neither an uploaded attachment nor a personal message is present after submit was clicked.
    fun updateSubmitEnabled() {
        // For example, after a submit click with no uploaded CV card, one attachment still
        // uploading and an empty message, the flag is true. Once that attachment reaches
        // UploadedState, it is false.
        missingAttachmentAndMessageError = if (cvContentState.value is UploadedCvContent) {
            false
        } else {
            attachments.none { it.state is FileUploadState.UploadedState } &&
                personalMessageText.isEmpty() &&
                submitApplicationClicked
        }
    }
}
