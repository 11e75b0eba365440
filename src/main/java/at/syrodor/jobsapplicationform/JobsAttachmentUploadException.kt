/*
 * Links an upload failure to its attachment's UUID; the cause may be null.
 */
package at.syrodor.jobsapplicationform

import java.util.UUID

class JobsAttachmentUploadException(
        val attachmentUUID: UUID,
        val throwable: Throwable?
) : Exception(throwable)
