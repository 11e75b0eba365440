package unnamed

/**
 * A request of the user alert detail is running.
 */
object DetailUmLoading : MarkerBase()
