package unnamed

/**
 * The document could not be read.
 */
data object DocumentUploadUnreadable
