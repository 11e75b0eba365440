package unnamed

/**
 * The outcome of checking a document before its upload (DocumentUploadProcessorImpl): valid with
 * its page count, or why not.
 */
sealed interface UploadCheckResult

data class Valid(val pageCount: Int) : UploadCheckResult

/** The file's size could not be read. */
object FileSizeUnknown : UploadCheckResult

object FileTooLarge : UploadCheckResult

/** The file could not be rendered as a PDF, or it has no pages. */
object NoPages : UploadCheckResult

object TooManyPages : UploadCheckResult
