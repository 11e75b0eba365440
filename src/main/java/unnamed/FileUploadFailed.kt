package unnamed

/**
 * The upload failed for the given reason.
 */
data class FileUploadFailed(val reason: FileUploadResult.Reason) : FileUploadResult
