package unnamed

import at.syrodor.models.common.ErrorMessage

/**
 * The states of a legacy job application submit: running, sent with the server's result, or
 * failed.
 */
sealed interface JobApplicationUploadEvent

data object JobApplicationUploadLoadingEvent : JobApplicationUploadEvent

data class JobApplicationUploadSuccessEvent(val result: JobApplicationUploadResult) : JobApplicationUploadEvent

data class JobApplicationUploadErrorEvent(val errorMessage: ErrorMessage) : JobApplicationUploadEvent
