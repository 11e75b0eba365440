package at.syrodor.data.repositories.braze

import com.braze.events.ContentCardsUpdatedEvent
import com.braze.models.cards.Card
import kotlinx.coroutines.channels.ProducerScope
import unnamed.ResultCallback3

/**
 * Hands the model that [extractModel] takes from each content cards update to the flow of
 * [BrazeRepositoryImpl.fetchBrazeModel].
 */
class InAppMessageCallback(
    private val producer: ProducerScope<Any?>,
    private val extractModel: (List<Card>) -> Any?,
) : ResultCallback3 {
    override fun accept(obj: Any?) {
        val event = obj as? ContentCardsUpdatedEvent ?: return
        producer.trySend(extractModel(event.allCards))
    }
}
