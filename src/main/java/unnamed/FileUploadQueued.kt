package unnamed

/**
 * The upload waits for one of the upload slots.
 */
data object FileUploadQueued : FileUploadResult
