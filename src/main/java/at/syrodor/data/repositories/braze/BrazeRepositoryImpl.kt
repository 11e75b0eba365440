package at.syrodor.data.repositories.braze

import at.syrodor.remoteconfig.RemoteConfigKey
import at.syrodor.tracking.braze.WhBrazeImpl
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import com.braze.models.cards.Card
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withTimeout
import unnamed.BrazeRepository
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.ErrorMessageModel
import unnamed.FailureResult2
import unnamed.RemoteConfigProvider
import unnamed.ScopeContexts
import unnamed.WhExceptionWrapper

class BrazeRepositoryImpl(private val brazeTracker: WhBrazeImpl, private val scope: ScopeContexts, private val remoteConfig: RemoteConfigProvider) :
    BrazeRepository {
    override suspend fun fetchBrazeModel(extractModel: (List<Card>) -> Any?): ConnectResult2 {
        return try {
            // If Braze is not initialized, the check throws and a failure result is returned
            // without subscribing.
            check(brazeTracker.initialized) { "Braze is not initialized" }
            // The whole wait for the first content cards is capped at two seconds; if none
            // arrive, the timeout ends up in the catch below.
            val result = withTimeout(2000.milliseconds) {
                callbackFlow<Any?> {
                    val trackerCallback = InAppMessageCallback(this, extractModel)
                    brazeTracker.subscribeToInAppMessages(trackerCallback)
                    // The callback is subscribed before the flush, so cards produced by the
                    // flush can still reach it.
                    brazeTracker.flushData(true)
                    // Unsubscribes the callback when the flow is closed
                    awaitClose { brazeTracker.subscribeToEvents(trackerCallback) }
                }.flowOn(scope.mainCoroutineContext()).first()
            }
            ConnectSuccess(result)
        } catch (e: Throwable) {
            // Cancellation, including the TimeoutCancellationException raised when the timeout
            // expires, is rethrown rather than wrapped, so a cancelled caller stays cancelled.
            if (e is CancellationException) throw e
            FailureResult2(WhExceptionWrapper(e, ErrorMessageModel(message = e.message.orEmpty(), title = "Error")))
        }
    }

    override fun placementData(cards: List<Card>): Map<String, List<Map<String, String>>>? {
        val withPlacement = cards.filter { card -> "placementId" in card.extras.keys }
        val placements = ArrayList<MarketingPlacement>()
        for (card in withPlacement) {
            val placementId = card.extras["placementId"]
            if (placementId == null) {
                if (remoteConfig.getBoolean(RemoteConfigKey.ANDROID_BRAZE_LOGGING_ENABLED) == true) {
                    WhLogger.debug(LogCategory.TAGGING, this, "BrazeMarketingPlacementModel - placementId is null")
                }
                continue
            }
            // A copy of the extras gets the card id under "cardId", so the card's own extras map
            // is left as it is.
            val extras = LinkedHashMap(card.extras)
            extras["cardId"] = card.id
            placements.add(MarketingPlacement(placementId, card.extras["priority"]?.toIntOrNull(), extras))
        }
        // With no placements at all, the result is null rather than an empty map.
        if (placements.isEmpty()) return null
        return placements.groupBy { it.placementId }.mapValues { (_, group) ->
            // The placement of highest priority, a missing priority counting as 0; maxBy keeps
            // the earliest placement on ties.
            val selected = group.maxBy { it.priority ?: 0 }
            // An empty carouselId is treated like a missing one.
            val carouselId = selected.extras["carouselId"]?.takeIf { it.isNotEmpty() }
            if (carouselId == null) {
                listOf(selected.extras)
            } else {
                // A carousel is every placement in the same group that shares the selected
                // placement's carouselId, highest priority first, reduced to its extras.
                group.filter { it.extras["carouselId"] == carouselId }
                    .sortedByDescending { it.priority ?: 0 }
                    .map { it.extras }
            }
        }
    }

    private class MarketingPlacement(val placementId: String, val priority: Int?, val extras: Map<String, String>)
}
