package unnamed

import com.braze.events.ContentCardsUpdatedEvent
import com.braze.models.cards.ImageOnlyCard
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes [continuation] with the image-only cards of the first content cards update it receives;
 * later updates are ignored.
 */
class ContentCardsCallback(
    private val continuation: CancellableContinuation<List<ImageOnlyCard>>,
) : ResultCallback3 {
    override fun accept(obj: Any?) {
        val event = obj as? ContentCardsUpdatedEvent ?: return
        if (continuation.isActive) continuation.resume(event.allCards.filterIsInstance<ImageOnlyCard>())
    }
}
