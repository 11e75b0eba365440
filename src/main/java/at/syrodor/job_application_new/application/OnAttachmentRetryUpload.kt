package at.syrodor.job_application_new.application

import java.util.UUID
import unnamed.ScreenAction

/** Retry uploading an attachment. */
data class OnAttachmentRetryUpload(val clientUuid: UUID) : ScreenAction
