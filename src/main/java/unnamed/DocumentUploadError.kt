package unnamed

/**
 * The server could not process the document, for no reason of its own.
 */
data object DocumentUploadError
