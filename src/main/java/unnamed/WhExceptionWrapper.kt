package unnamed

/**
 * Pairs a throwable with its error message.
 */
data class WhExceptionWrapper(val throwable: Throwable, val errorMessage: ErrorMessageModel)
