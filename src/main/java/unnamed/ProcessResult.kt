package unnamed

/**
 * The outcome of preparing a picked image for its upload (ImageUploadProcessorImpl): the bytes to
 * send, or why there are none.
 */
sealed interface ProcessResult

data class ProcessSuccess(val image: UploadImage) : ProcessResult

/** Even re-encoded, the image is over the form's size limit. */
object TooLarge : ProcessResult

/** The image could not be read or downloaded. */
object Unreachable : ProcessResult

/** An image ready to upload: its bytes, their MIME type and the file name to send. */
class UploadImage(val data: ByteArray, val mimeType: String, val filename: String)
