/*
 * Handles clicks on an attachment row in the job application form, using the action type to choose
 * between retrying an upload and deleting the attachment. Each path acts only when the row has a
 * listener. That listener is cast to JobApplicationFormController to reach the screen and its
 * attachment maps, which are keyed by file UUID. Retry marks the stored upload state as uploading
 * and starts a new request through the screen's attachment use case. Delete removes the
 * attachment's state, any pending request or submitted entry, and the row view, then recomputes
 * whether the form can be sent.
 */
package unnamed

import android.net.Uri
import android.view.View
import at.syrodor.customviews.widgets.FormsAttachmentProgressView.AttachmentState
import at.syrodor.job_application.applicationlegacy.LegacyJobApplicationScreen
import at.syrodor.models.jobs.application.Attachment
import at.syrodor.whlog.LogCategory
import java.util.Objects
import java.util.UUID

public class AttachmentClickListener constructor(
    attachmentItem: AttachmentProgressView,
    actionType: Int
) : (View) -> Unit {
    val attachmentItem: AttachmentProgressView
    val actionType: Int

    init {
        this.attachmentItem = attachmentItem
        this.actionType = actionType
    }

    /**
     * An actionType of 0 retries; every other value, not one specific code, takes the delete
     * branch.
     */
    override fun invoke(view: View): Unit = when (this.actionType) {
        0 -> {
            val listener = this.attachmentItem.listener
            if (listener != null) {
                val fileUuid: UUID = this.attachmentItem.fileUUID
                val screen: LegacyJobApplicationScreen =
                    (listener as JobApplicationFormController).screen
                Logger3.AppLogger.log(
                    LogCategory.USER_ACTION,
                    screen,
                    "clicked retry uploading attachment",
                    *arrayOfNulls<Any>(0)
                )
                // If no upload state is stored for this UUID, retry does nothing beyond the log
                // line.
                val attachmentItem: AttachmentUploadState? =
                    screen.attachments.get(fileUuid) as AttachmentUploadState?
                if (attachmentItem != null) {
                    attachmentItem.state = AttachmentState.UPLOADING
                    // The new request reuses the stored file name, MIME type and URI together with
                    // the same UUID, so the delete branch can later find it by that UUID.
                    val attachmentRequest: AttachmentRequestData = AttachmentRequestData(
                        screen.getJobApplicationForm().jobsApplyAttachmentLink,
                        attachmentItem.fileName,
                        attachmentItem.mimeType,
                        Objects.requireNonNull(
                            Uri.parse(
                                attachmentItem.fileUri
                            )
                        ),
                        fileUuid
                    )
                    val useCaseModel = screen.jobApplicationAttachmentUm
                    val requests = arrayListOf(attachmentRequest)
                    // The request is recorded in the use case's list before launching; the delete
                    // branch relies on that list to drop requests that are still uploading.
                    useCaseModel.attachmentRequestDataList.addAll(requests)
                    useCaseModel.launchUploadAttachments(requests)
                }
            }
            Unit
        }

        else -> {
            val listener = this.attachmentItem.listener
            if (listener != null) {
                val fileUuid: UUID = this.attachmentItem.fileUUID
                val identifier: Int? = this.attachmentItem.attachmentId
                val screenHost: JobApplicationFormController =
                    listener as JobApplicationFormController
                val attachmentStates = screenHost.attachmentStates
                val screen: LegacyJobApplicationScreen = screenHost.screen
                Logger3.AppLogger.log(
                    LogCategory.USER_ACTION,
                    screen,
                    "clicked delete attachment",
                    *arrayOfNulls<Any>(0)
                )
                // remove both fetches and drops the state, so a repeated delete for the same UUID
                // gets null and skips both state-specific cleanups below.
                val attachmentItem: AttachmentUploadState? =
                    screen.attachments.remove(fileUuid) as AttachmentUploadState?
                if (attachmentItem?.state === AttachmentState.UPLOADING) {
                    screen.jobApplicationAttachmentUm.attachmentRequestDataList
                        .removeAll { attachmentRequestData: AttachmentRequestData ->
                            attachmentRequestData.uuid == fileUuid
                        }
                }
                if (attachmentItem?.state === AttachmentState.SUCCESS) {
                    val attachments: ArrayList<Attachment> = screen.getJobsApplication().attachments
                    // Only a single matching attachment is removed; none or several matches remove nothing
                    val attachment: Attachment? = screen.getJobsApplication().attachments
                        .singleOrNull { attachment: Attachment ->
                            attachment.id == identifier
                        }
                    attachments.remove(attachment)
                }
                // The row view is looked up in attachmentStates before that entry is removed on
                // the next step, so these two steps must keep this order for the view to be found.
                screenHost.attachmentListContainer.removeView(
                    attachmentStates.get(fileUuid) as View?
                )
                attachmentStates.remove(fileUuid)
                // The attachment set has changed, so whether sending is allowed is recomputed
                // here.
                screenHost.updateSendEnabled()
            }
            Unit
        }
    }
}
