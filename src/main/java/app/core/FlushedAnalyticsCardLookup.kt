/*
 * Forwards a card id to CardRepository.cardForFlushedAnalytics and returns its nullable Card
 * result.
 */
package app.core

import com.braze.models.cards.Card

internal class FlushedAnalyticsCardLookup(private val cardRepository: CardRepository) {
    operator fun invoke(cardId: String): Card? {
        return cardRepository.cardForFlushedAnalytics(cardId)
    }
}
