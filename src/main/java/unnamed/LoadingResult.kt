package unnamed

/**
 * Saving the exchange note has started.
 */
object LoadingResult : NetworkResult()
