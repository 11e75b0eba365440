package unnamed

/**
 * A document was uploaded; the server stored each of its pages as an image.
 */
data class DocumentUploaded(val pages: List<ImageData>) : FileUploadResult
