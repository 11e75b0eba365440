package unnamed

/** The PDF is being converted to pictures. */
object PdfConversionLoadingState : ErrorBase()
