package unnamed

/** The document could not be opened to read its size. */
object MissingDocumentError : DocumentProcessResult

/** The document is no PDF that can be rendered, or it has no pages. */
object UnsupportedTypeError : DocumentProcessResult

/** The document is over the form's size limit. */
object TooLargeError : DocumentProcessResult

/** The document has more pages than the form takes. */
object TooManyError : DocumentProcessResult
