package unnamed

/**
 * The upload holds an upload slot and runs.
 */
data object FileUploadInProgress : FileUploadResult
