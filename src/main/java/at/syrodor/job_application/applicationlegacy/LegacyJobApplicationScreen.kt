/*
 * Runs a job application form screen: it restores the saved form for the ad, lets the user attach
 * files, uploads them and submits the application. Attachment state lives in two UUID-keyed
 * places, the attachments map and the helper's attachmentViews, and both are updated together from
 * the attachment use case model's command channel. Submission results come back over the
 * application use case model's requestData channel and drive the loading, error and tracking
 * calls, or navigation to the success screen. Both channels are collected in onResume, and the
 * coroutines doing so end when onPauseScreen cancels the job.
 */
package at.syrodor.job_application.applicationlegacy

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import at.syrodor.customviews.widgets.FormsAttachmentProgressView.AttachmentState
import at.syrodor.job_application.applicationlegacy.um.jobapplication.LegacyJobApplicationUseCaseModel
import at.syrodor.job_application.applicationlegacy.um.jobapplicationattachment.JobApplicationAttachmentCommand
import at.syrodor.job_application.applicationlegacy.um.jobapplicationattachment.LegacyJobsApplicationAttachmentUseCaseModel
import at.syrodor.job_application.applicationsuccess.JobApplicationSuccessScreen
import at.syrodor.models.jobs.application.JobsApplication
import unnamed.LegacyJobApplicationScreenModel
import at.syrodor.stores.impl.JobsApplicationFormStoreAlias
import at.syrodor.tracking.adjust.AdjustTrackerAlias
import at.syrodor.tracking.adjust.WhAdjustEvent
import at.syrodor.tracking.pulse.PulseTrackerAlias
import at.syrodor.tracking.segment.EventType
import at.syrodor.tracking.segment.SegmentTrackerAlias
import at.syrodor.whlog.LogCategory
import java.util.LinkedHashMap
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.core.component.inject
import unnamed.AppLogger
import unnamed.ApplicationResultAlias
import unnamed.AttachmentCacheWrapper
import unnamed.AttachmentCollectorAlias
import unnamed.AttachmentProgressViewAlias
import unnamed.AttachmentRequestData
import unnamed.BaseScreen
import unnamed.CachedPropertyDelegate
import unnamed.ErrorJobsApplicationRequestData
import unnamed.ErrorLogger
import unnamed.JobApplicationTracking
import unnamed.JobDelegate
import unnamed.JobHolder
import unnamed.JobsApplicationLegacyScreenViewHelperAlias
import unnamed.LegacyAttachmentResponseData
import unnamed.LegacyJobsApplicationRequestData
import unnamed.LoadingJobsApplicationRequestData
import unnamed.LogTags
import unnamed.PianoTrackerAlias
import unnamed.ScreenNavigator
import unnamed.SuccessJobsApplicationRequestData
import unnamed.ValidatorType
import unnamed.getParcelableCompat

class LegacyJobApplicationScreen(screenFlow: ScreenNavigator): BaseScreen(screenFlow), JobHolder {

    override val job: Job by JobDelegate(29)

    /**
     * Assigned in afterInflate; reading it or jobApplicationAttachmentUm earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var jobApplicationUm: LegacyJobApplicationUseCaseModel
    lateinit var jobApplicationAttachmentUm: LegacyJobsApplicationAttachmentUseCaseModel

    private val hasToolbar = true

    private val pianoTracker: PianoTrackerAlias by inject()
    private val pulseTracker: PulseTrackerAlias by inject()
    private val adjustTracker: AdjustTrackerAlias by inject()
    private val segmentTracker: SegmentTrackerAlias by inject()

    private val store: JobsApplicationFormStoreAlias by inject()

    /**
     * Built when the screen is constructed, so the activity, screenUUID and viewModel it captures
     * are the ones available at that time.
     */
    private val screenViewHelper = JobsApplicationLegacyScreenViewHelperAlias(activity, this, screenUUID, viewModel)

    var screenModel: LegacyJobApplicationScreenModel by CachedPropertyDelegate(this, 0)
    var jobsApplicationData: JobsApplication by CachedPropertyDelegate(this, 0)
    /**
     * Keyed by the same UUIDs as screenViewHelper.attachmentViews, so one command updates both the
     * stored entry and its row; the LinkedHashMap keeps the order in which files were picked.
     */
    private var attachments: LinkedHashMap<UUID, LegacyAttachmentResponseData> = LinkedHashMap()

    private val attachmentValidator: ValidatorType by lazy {
        ValidatorType(this)
    }

    /**
     * Stays false until the first send attempt, so field errors are not shown while the user is
     * still filling the form.
     */
    private var showErrorOnInvalidField: Boolean by CachedPropertyDelegate<Boolean>(this, 1).apply { initialValue = false }

    override fun afterInflate(initArgs: Bundle?) {
        // A model passed in the arguments replaces the cached screenModel; without one, the cached
        // value is used for the jobAdId read below.
        initArgs?.let { bundle ->
            val initScreenModel = bundle.getParcelableCompat(EXTRA_JOBS_APPLICATION_FORM_MODEL, LegacyJobApplicationScreenModel::class.java)
            initScreenModel?.let {
                screenModel = it
            }
        }

        jobApplicationUm = viewModelProvider(LegacyJobApplicationUseCaseModel::class.java) {
            LegacyJobApplicationUseCaseModel(this)
        }

        jobApplicationAttachmentUm = viewModelProvider(LegacyJobsApplicationAttachmentUseCaseModel::class.java) {
            LegacyJobsApplicationAttachmentUseCaseModel(this)
        }

        // Blocks until the stored form for this ad is read, so setupForm below always receives the
        // restored data.
        runBlocking {
            val jobAdId = screenModel.jobAdId.toInt()
            jobsApplicationData = store.restoreJobsApplicationFormData(jobAdId)
        }

        screenViewHelper.setupForm(screenModel.jobTitle, jobsApplicationData, attachments)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // The map is replaced only if a wrapper with a non-null attachments map was saved under
        // the same key that saveViewState writes.
        savedInstanceState.getParcelableCompat(BUNDLE_ATTACHMENT_CACHE_WRAPPER, AttachmentCacheWrapper::class.java)?.let { wrapper ->
            wrapper.attachments?.let { attachmentsCache ->
                attachments = attachmentsCache
            }
        }
    }

    override fun saveViewState() {
        super.saveViewState()

        // Writes into initArgs, the bundle that onRestoreInstanceState later reads with this key.
        initArgs.putParcelable(BUNDLE_ATTACHMENT_CACHE_WRAPPER,AttachmentCacheWrapper(attachments))
    }

    override fun shouldShowToolbar() = hasToolbar

    override fun onResume(isRotating: Boolean) {
        super.onResume(isRotating)

        // Each launch runs a loop that lasts as long as its channel stays open and the job is not
        // cancelled.
        launch {
            for (event in jobApplicationAttachmentUm.commandChannel) {
                when (event) {
                    is JobApplicationAttachmentCommand.AttachmentRequest -> {
                        val attachmentUuid = event.attachmentUuid
                        // The send button stays disabled while a file is uploading; resetState
                        // after a response or removal is what can change this again.
                        screenViewHelper.setSendButtonEnabled(false)
                        screenViewHelper.attachmentViews[attachmentUuid]?.setState(AttachmentState.UPLOADING)
                    }

                    is JobApplicationAttachmentCommand.AttachmentResponse -> {
                        val attachmentResponseData = event.attachmentResponseData
                        val attachmentProgressView = attachments[attachmentResponseData.attachmentUuid]

                        // Only an upload with a stored entry is added to
                        // jobsApplicationData.attachments, so the same file is not sent with the
                        // form unless it is still in the map.
                        if (attachmentProgressView != null) {
                            attachmentProgressView.state = AttachmentState.SUCCESS
                            attachmentProgressView.attachmentId = attachmentResponseData.attachment.id
                            jobsApplicationData.attachments.add(attachmentResponseData.attachment)
                        }

                        val attachmentUuid = attachmentResponseData.attachmentUuid
                        val attachmentId = attachmentResponseData.attachment.id
                        val listedView = screenViewHelper.attachmentViews[attachmentUuid]
                        // The row is updated even if the map entry is missing.
                        listedView?.let {
                            it.setState(AttachmentState.SUCCESS)
                            it.setAttachmentId(attachmentId)
                        }

                        screenViewHelper.selectAttachmentView.setError(false)
                        screenViewHelper.selectAttachmentView.clearError()
                        screenViewHelper.resetState()
                    }

                    is JobApplicationAttachmentCommand.RemoveAttachment -> {
                        // The entry stays in the map marked FAILED, so it counts neither as
                        // uploading nor as uploaded when the send button is clicked.
                        val removedAttachmentView = attachments[event.attachmentUuid]
                        removedAttachmentView?.state = AttachmentState.FAILED

                        val attachmentUuid = event.attachmentUuid
                        screenViewHelper.attachmentViews[attachmentUuid]?.setState(AttachmentState.FAILED)
                        screenViewHelper.resetState()
                    }
                }
            }
        }

        launch {
            for (requestData in jobApplicationUm.requestData) {
                when (requestData) {
                    is LoadingJobsApplicationRequestData -> {
                        // The string comes from the helper's resources and is shown while the
                        // request runs.
                        screenViewHelper.pulse.sendLoading(screenViewHelper.getResourceString(2131952724))
                    }
                    is SuccessJobsApplicationRequestData -> {
                        screenViewHelper.pulse.hideLoading()
                        screenViewHelper.segment.hide()

                        pianoTracker.trackEvent(JobApplicationTracking.applicationSent)
                        pulseTracker.sendApplicationSubmission(
                            screenModel.taggingData?.pulseData,
                            screenModel.adUrl)

                        adjustTracker.trackEvent(WhAdjustEvent.JOB_APPLICATION)

                        screenModel.taggingData?.segmentData?.let { segmentData ->
                            segmentTracker.trackEvent(EventType.APPLICATIONBUTTON_CLICKED, segmentData)
                        }

                        // Runs after all trackers have fired, and hands only the applicationId on
                        // to the success screen.
                        val applicationId = requestData.applicationResult.applicationId
                        JobApplicationSuccessScreen.showSuccess(host, ApplicationResultAlias(applicationId))
                    }
                    is ErrorJobsApplicationRequestData -> {
                        val message = requestData.message
                        screenViewHelper.pulse.hideLoading()
                        // Tracking of the failure follows the error display; the form data is kept
                        // for another attempt.
                        screenViewHelper.pulse.showError(message, true)
                        pianoTracker.trackEvent(JobApplicationTracking.applicationFailed)
                    }
                }
            }
        }
    }

    override fun createView(inflater: LayoutInflater, container: FrameLayout): View {
        return screenViewHelper.createJobApplicationView(inflater, container)
    }

    override fun bindViews() {
        // tracking
        pianoTracker.trackPageDisplay(JobApplicationTracking.applicationFormPage)
        pulseTracker.sendApplicationPageViewed()
    }

    override fun notifyResult(buttonId: Int, dialogId: Int, resultArgs: Bundle?) {
        // confirmed in the missing attachment reminder dialog: send without reminding again
        if ((dialogId == 2131363366) && (buttonId == 2131362706)) {
            // Any other dialog or button pair falls through and does nothing.
            onSendApplicationButtonClicked(false)
        }
    }
    
    override fun onHostActivityResult(requestCode: Int, resultCode: Int, resultArgs: Intent?) {
        // Only a successful result for this screen's file pick request is handled; the rest is
        // ignored.
        if ((resultCode == Activity.RESULT_OK) && (requestCode == REQUEST_CODE_FILE_PICK)) {
            resultArgs?.let { intent ->
                val collector = AttachmentCollectorAlias(this, activity.contentResolver)
                
                val clipData = intent.clipData
                val data = intent.data
                when {
                    // ClipData wins when both are set; every item picked this way gets
                    // DEFAULT_MIME_TYPE, while a single URI uses the intent's type if it has one.
                    clipData != null -> {
                        for (i in 0 until clipData.itemCount) {
                            val itemUri = clipData.getItemAt(i).uri
                            collector.addAttachment(itemUri, DEFAULT_MIME_TYPE)
                        }
                    }
                    data != null -> {
                        val mimeType = intent.type ?: DEFAULT_MIME_TYPE
                        collector.addAttachment(data, mimeType)
                    }
                }
                
                val screen = collector.screen
                val scrHelper = screen.screenViewHelper
                
                val totalAttachmentsSize = collector.totalSize
                // If the total exceeds the limit, the method returns before anything is added to
                // the map, the list or the upload, so the whole selection is discarded.
                if (totalAttachmentsSize > MAX_ATTACHMENT_FILE_SIZE) {
                    val fileCount = collector.fileCount
                    scrHelper.displayAttachmentLimitError(fileCount)
                    
                    return
                }
                
                // Entries are stored before their rows exist, so a later AttachmentResponse for
                // any of these UUIDs finds both.
                screen.attachments.putAll(collector.attachments)
                val attachments = collector.attachments
                
                for ((attachmentUuid, attachment) in attachments) {
                    val fileName = attachment.fileName
                    
                    scrHelper.setSendButtonEnabled(false)
                    val attachmentProgressView = AttachmentProgressViewAlias(scrHelper.activity)
                    attachmentProgressView.setFileName(fileName)
                    attachmentProgressView.setFileUUID(attachmentUuid)
                    attachmentProgressView.setListener(scrHelper)

                    scrHelper.attachmentListContainer.addView(attachmentProgressView)
                    // Registering the row under the UUID lets the command loop in onResume change
                    // its state later.
                    scrHelper.attachmentViews[attachmentUuid] = attachmentProgressView
                }

                // The file URI is stored as a string and parsed back here; each request carries
                // the UUID so that responses can be matched to map entries and rows.
                val commandData = attachments.map { (attachmentUuid, attachment) ->
                    AttachmentRequestData(
                        screen.screenModel.jobsApplyAttachmentLink,
                        attachment.fileName,
                        attachment.mimeType,
                        Uri.parse(attachment.fileUri),
                        attachmentUuid
                    )
                }

                screen.jobApplicationAttachmentUm.launchUploadAttachments(commandData)
            }
        }
    }

    override fun onPauseScreen(isFinishing: Boolean) {
        // Stops every coroutine launched on this job, including both collection loops and any
        // pending form save.
        job.cancel()
    }

    /**
     * Logs the failure before telling the user that no file name could be determined.
     */
    fun showFileNameDeterminationError() {
        ErrorLogger.logError("Jobs attachment upload failed - unable to determine fileName", LogTags.JOBS)
        screenViewHelper.showFileNameDeterminationErrorDialog()
    }

    fun onSendApplicationButtonClicked(remindMissingAttachment: Boolean) {
        AppLogger.log(LogCategory.USER_ACTION, this, "clicked send application button")
        launch {
            // Saved on every click without waiting for the result, so the form is stored even when
            // validation fails below.
            store.saveJobsApplicationFormData(jobsApplicationData)
        }
        showErrorOnInvalidField = true
        showInvalidFieldErrors()

        // A single file still UPLOADING blocks sending; the toast is shown and nothing else
        // happens.
        for ((_, attachment) in attachments) {
            if (attachment.state == AttachmentState.UPLOADING) {
                Toast.makeText(screenViewHelper.activity, 2131952722, Toast.LENGTH_SHORT).show()
                return
            }
        }

        // Invalid fields stop the send here; their errors were already shown by
        // showInvalidFieldErrors above.
        if (attachmentValidator.getInvalidFields(false).isEmpty()) {
            // without any successfully uploaded attachment the user is asked to confirm first
            if (remindMissingAttachment && attachments.values.none { it.state == AttachmentState.SUCCESS }) {
                screenViewHelper.showMissingApplicationReminderDialog()
                return
            }
            jobApplicationUm.sendApplication(LegacyJobsApplicationRequestData(screenModel.jobsApplyLink, jobsApplicationData))
        }
    }

    fun showInvalidFieldErrors() {
        // Does nothing before the first send attempt sets the flag.
        if (showErrorOnInvalidField) {
            screenViewHelper.showFieldErrors(attachmentValidator.getInvalidFields(true))
        }
    }

    companion object {
        /**
         * Key under which afterInflate looks up the screen model in the arguments.
         */
        const val EXTRA_JOBS_APPLICATION_FORM_MODEL = "EXTRA_JOBS_APPLICATION_FORM_MODEL"

        /**
         * Matched against the request code in onHostActivityResult.
         */
        const val REQUEST_CODE_FILE_PICK = 10005

        /**
         * Used for every item picked in a multi-select and for a single pick whose intent has no
         * type.
         */
        const val DEFAULT_MIME_TYPE = "application/octet-stream"

        /**
         * Compared with the collector's combined size of all files from one pick, not with the
         * size of each file.
         */
        const val MAX_ATTACHMENT_FILE_SIZE = 10485760L

        /**
         * Used by both saveViewState and onRestoreInstanceState, so the two must stay the same.
         */
        const val BUNDLE_ATTACHMENT_CACHE_WRAPPER = "BUNDLE_ATTACHMENT_CACHE_WRAPPER"
    }

}
