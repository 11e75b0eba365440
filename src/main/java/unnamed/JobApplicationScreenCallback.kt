/*
 * A single function object that dispatches on a fixed case index, so one class can serve as
 * several separate callbacks of the job application screen. Each case casts its argument to the
 * type it expects and hands it to the screen: cancelling or uploading attachments by id, building
 * and uploading an attachment request, opening the privacy or terms page in a web view, tracking
 * checkbox clicks, or marking the CV attachment as uploading.
 */
package unnamed

import at.syrodor.job_application.application.AttachmentState
import at.syrodor.job_application.application.JobApplicationScreen
import at.syrodor.webview.WebViewLauncher
import java.util.UUID

/**
 * Callback of [JobApplicationScreen]; [caseIndex] selects which action is run.
 */
class JobApplicationScreenCallback(private val screen: JobApplicationScreen, private val caseIndex: Int) : (Any?) -> Unit {

    override fun invoke(objectValue: Any?) {
        // An argument of the wrong type, or a null argument, fails the cast for the selected case
        // and throws an exception instead of being ignored.
        when (caseIndex) {
            0 -> {
                screen.onCancel(objectValue as UUID)
            }
            1 -> {
                val toAttachmentRequest = screen.toAttachmentRequest(objectValue as AttachmentFileInfo)
                // No upload starts when the screen cannot build a request from the file info.
                if (toAttachmentRequest != null) {
                    screen.cvUploadUm.uploadAttachment(toAttachmentRequest)
                }
            }
            2 -> {
                screen.onCancel(objectValue as UUID)
            }
            3 -> {
                screen.uploadAttachment(objectValue as UUID)
            }
            4 -> {
                screen.uploadAttachment(objectValue as UUID)
            }
            5 -> {
                val url = objectValue as String
                val title = ResourceUtils.getString(screen, R.string.jobs_data_privacy_page_title)
                WebViewLauncher.openWithDefaults(screen.hostCallbacks, url, title, 56)
            }
            6 -> {
                val url = objectValue as String
                val title = ResourceUtils.getString(screen, R.string.jobs_tos_page_title)
                WebViewLauncher.openWithDefaults(screen.hostCallbacks, url, title, 56)
            }
            7 -> {
                val checked = objectValue as Boolean
                if (checked) {
                    screen.pianoTracker.trackClick(JobApplicationTracking.sendCopyProperties)
                }
            }
            8 -> {
                val checked = objectValue as Boolean
                if (checked) {
                    screen.pianoTracker.trackClick(JobApplicationTracking.saveProperties)
                } else {
                    screen.pianoTracker.trackClick(JobApplicationTracking.unsaveProperties)
                }
            }
            else -> {
                screen.setCvAttachmentState(AttachmentState.Uploading(objectValue as AttachmentFileInfo))
            }
        }
    }
}
