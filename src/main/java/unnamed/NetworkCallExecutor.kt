package unnamed

/**
 * Runs a network call of the repositories: the call's value comes back as a ConnectSuccess, a
 * failure (offline, an error response, any other exception) as a FailureResult2 that carries the
 * exception and the message to show.
 */
interface NetworkCallExecutor {
    suspend fun <T> makeApiCall(block: suspend () -> T): ConnectResult2
}
