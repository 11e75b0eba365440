/*
 * Dispatches one of the job application screen's actions, selected by the index given at
 * construction, and returns either Unit or a value. Some indices trigger side effects: dismissing
 * the CV attachment, opening the system file picker, leaving the flow, fetching the contact form,
 * or tracking a click. Others produce values: the personal message text or a use case model built
 * from the screen's initArgs.
 */
package unnamed

import android.content.Intent
import at.syrodor.job_application.application.JobApplicationScreen
import at.syrodor.job_application.application.state.JobApplicationAttachmentUploadUseCaseModel
import at.syrodor.job_application.application.state.JobApplicationCvRemoveFromProfileUseCaseModel
import at.syrodor.job_application.application.state.JobApplicationCvSaveToProfileUseCaseModel
import at.syrodor.job_application.application.state.JobApplicationCvUploadUseCaseModel
import at.syrodor.job_application.application.state.JobApplicationUploadUseCaseModel
import at.syrodor.job_application.application.state.JobContactDataFormUseCaseModel

class JobApplicationScreenAction(val screen: JobApplicationScreen, val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (index) {
            // Indices 0 and 1 do the same thing.
            0 -> { screen.onCvAttachmentDismissed(); return Unit }
            1 -> { screen.onCvAttachmentDismissed(); return Unit }
            2 -> {
                val host = screen.host
                val mimeTypes = arrayOf("image/jpeg", "image/png", "image/gif", "text/plain", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/pdf")
                val intent = Intent()
                intent.setAction("android.intent.action.GET_CONTENT")
                intent.setType("*/*")
                intent.addCategory("android.intent.category.OPENABLE")
                intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes)
                // Multiple selection is allowed here for other documents. The CV picker in branch
                // 3 allows one file only.
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true)
                // The request code 10005 tells this result apart from the CV upload's 10006 when
                // the activity result returns to the host.
                host.startActivityForResult(intent, 10005)
                // The click is tracked after the picker launches.
                screen.pianoTracker.trackClick(JobApplicationTracking.uploadOtherDocProperties)
                return Unit
            }
            3 -> {
                val host = screen.host
                val mimeTypes = arrayOf("image/jpeg", "image/png", "image/gif", "text/plain", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/pdf")
                val intent = Intent()
                intent.setAction("android.intent.action.GET_CONTENT")
                intent.setType("*/*")
                intent.addCategory("android.intent.category.OPENABLE")
                intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes)
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", false)
                host.startActivityForResult(intent, 10006)
                screen.pianoTracker.trackClick(JobApplicationTracking.uploadCvProperties)
                return Unit
            }
            4 -> {
                // Passing null for both arguments to popToScreen hands the choice of target to the
                // screen flow.
                screen.screenFlow.popToScreen(null, null)
                return Unit
            }
            // Fetches the contact data form from the URL held in the screen model.
            5 -> { val contactDataFormUm = screen.jobsContactDataFormUm; contactDataFormUm.fetchContactDataFormInfo(screen.screenModel.contactDataFormUrl); return Unit }
            6 -> {
                screen.pianoTracker.trackClick(JobApplicationTracking.expandProperties)
                return Unit
            }
            7 -> {
                screen.pianoTracker.trackClick(JobApplicationTracking.personalMessageProperties)
                return Unit
            }
            // Returns a snapshot String of the current message text, not the live text state.
            8 -> { val textState = screen.personalMessageTextState; return textState.text.toString() }
            // Indices 9 through 13, and any other index, each build a new use case model from the
            // same initArgs. Calling one of them twice gives two separate instances.
            9 -> { return JobContactDataFormUseCaseModel(screen.initArgs) }
            10 -> { return JobApplicationAttachmentUploadUseCaseModel(screen.initArgs) }
            11 -> { return JobApplicationCvUploadUseCaseModel(screen.initArgs) }
            12 -> { return JobApplicationCvSaveToProfileUseCaseModel(screen.initArgs) }
            13 -> { return JobApplicationCvRemoveFromProfileUseCaseModel(screen.initArgs) }
            else -> { return JobApplicationUploadUseCaseModel(screen.initArgs) }
        }
    }
}
