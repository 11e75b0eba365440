package unnamed

/**
 * Sends the impression tracking calls of the list's native ads; the result tells whether the call
 * went through.
 */
interface TrackingRepository {
    suspend fun trackImpression(url: String): ConnectResult2
}
