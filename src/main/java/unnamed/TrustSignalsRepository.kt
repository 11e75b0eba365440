package unnamed

/**
 * Loads the trust signals of a seller from the link that the seller's data gives: a
 * [ConnectSuccess] with the [TrustSignalsModel], or a [FailureResult2].
 */
interface TrustSignalsRepository {
    suspend fun getTrustSignals(url: String): ConnectResult2
}
