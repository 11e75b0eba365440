package at.syrodor.job_application_new.application

import java.util.UUID

/** Retry uploading an attachment. */
data class OnAttachmentRetryUpload(val clientUuid: UUID) : ScreenAction
