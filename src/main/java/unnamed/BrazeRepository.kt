package unnamed

import com.braze.models.cards.Card

/**
 * Reads marketing data out of the Braze content cards.
 */
interface BrazeRepository {
    /**
     * Waits for the next content cards and returns what [extractModel] takes from them, as a
     * [ConnectSuccess], or a [FailureResult2] when Braze is off or no cards come in time.
     */
    suspend fun fetchBrazeModel(extractModel: (List<Card>) -> Any?): ConnectResult2

    /**
     * The placement data of the cards: for each placement id the extras of its card of highest
     * priority, or of all the cards of that card's carousel; null when no card names a placement.
     */
    fun placementData(cards: List<Card>): Map<String, List<Map<String, String>>>?
}
