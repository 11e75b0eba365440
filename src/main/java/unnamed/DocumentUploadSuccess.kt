package unnamed

/**
 * The server stored the uploaded document, each page as an image.
 */
data class DocumentUploadSuccess(val pages: List<ImageData>)
