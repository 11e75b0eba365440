package unnamed

/**
 * The server refused the document for having more pages than allowed.
 */
data object DocumentUploadTooManyPages
