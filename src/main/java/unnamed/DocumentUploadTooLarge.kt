package unnamed

/**
 * The server refused the document as too large.
 */
data object DocumentUploadTooLarge
