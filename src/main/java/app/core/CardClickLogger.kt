/*
 * Records a click on one card. It builds a click event from the card's id and passes it to the
 * card's logEvent with the dispatcher and an ENQUEUED ClickEvent. It then marks the card as
 * clicked in the store and logs the result.
 */
package app.core

import com.braze.events.AnalyticsAction
import com.braze.support.BrazeLogger.Priority
import unnamed.CardModel
import unnamed.CardStore
import unnamed.ClickEvent
import unnamed.LogUtil.log
import unnamed.TaskScope

/** Logs a click event for the given card. */
internal class CardClickLogger(
    private val card: CardModel,
    private val eventDispatcher: EventDispatcher,
    private val eventFactory: CardEventFactory,
    private val cardStore: CardStore,
) {
    /**
     * Any exception from event creation, logEvent or the store is caught and logged at warning
     * level, so nothing reaches the caller. If event creation or logging fails, the card is not
     * marked as clicked.
     */
    suspend operator fun invoke(coroutineScope: TaskScope) {
        try {
            val cardId = card.id
            val cardEvent = eventFactory.createClickEvent(cardId)
            card.logEvent(
                eventDispatcher,
                cardEvent,
                ClickEvent(card, AnalyticsAction.ENQUEUED)
            )
            cardStore.markCardAsClicked(card.id)
            coroutineScope.log { cardClickedMessage(card) }
        } catch (e: Exception) {
            coroutineScope.log(Priority.W, e) { cardClickFailureMessage(card) }
        }
    }

    companion object {
        fun cardClickFailureMessage(card: CardModel): String = "Failed to log card as clicked for id: ${card.id}"
        fun cardClickedMessage(card: CardModel): String = "Logged click for card with id: ${card.id}"
    }
}
