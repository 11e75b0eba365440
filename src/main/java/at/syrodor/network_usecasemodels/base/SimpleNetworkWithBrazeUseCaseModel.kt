/*
 * Extends the simple network use case model so it can wait for Braze image-only content cards. A
 * tablet flag is read from the request bundle at construction and written back by saveState under
 * the same key. fetchContentCardsAsync subscribes a ContentCardsCallback built around a suspended
 * continuation and flushes Braze data, while clear passes the last callback to subscribeToEvents.
 */
package at.syrodor.network_usecasemodels.base

import android.os.Bundle
import at.syrodor.tracking.braze.WhBrazeImpl
import com.braze.models.cards.ImageOnlyCard
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.core.component.inject
import unnamed.ContentCardsCallback
import kotlin.time.Duration.Companion.milliseconds

abstract class SimpleNetworkWithBrazeUseCaseModel<T>(
    networkRequest: Bundle,
) : SimpleNetworkUseCaseModel<T>(
    0,
    networkRequest,
) {
    var isRunningOnTablet = false
    /**
     * Resolved from Koin lazily, on first access.
     */
    private val brazeTracker: WhBrazeImpl by inject()
    var contentCardsCallback: ContentCardsCallback? = null

    init {
        // Read from the request bundle under the same key that saveState writes, so the
        // flag survives recreation.
        isRunningOnTablet = networkRequest.getBoolean("BUNDLE_IS_RUNNING_ON_TABLET")
    }

    final override fun clear() {
        super.clear()
        // The callback is null until fetchContentCardsAsync has run, so clear then makes no Braze
        // call.
        contentCardsCallback?.let(brazeTracker::subscribeToEvents)
    }

    override fun saveState(outState: Bundle) {
        super.saveState(outState)
        outState.putBoolean("BUNDLE_IS_RUNNING_ON_TABLET", isRunningOnTablet)
    }

    // Waits at most two seconds for the content cards; null on tablets, for signed-out users
    // or while Braze is not initialized.
    suspend fun fetchContentCardsAsync(): Deferred<List<ImageOnlyCard>>? {
        // All three conditions must hold; otherwise no callback is created and the caller gets
        // null.
        return if (!isRunningOnTablet && store.isUserAuthenticated() && brazeTracker.initialized) {
            // withTimeoutOrNull waits for its async child, so after 2000 ms the child is cancelled
            // and null is returned instead of a Deferred.
            withTimeoutOrNull(2000.milliseconds) {
                async {
                    suspendCancellableCoroutine<List<ImageOnlyCard>> { cont ->
                        contentCardsCallback?.let(brazeTracker::subscribeToEvents)
                        // The continuation is handed only to this callback, so the coroutine stays
                        // suspended until the callback resumes it.
                        contentCardsCallback = ContentCardsCallback(cont)
                        contentCardsCallback?.let {
                            brazeTracker.subscribeToInAppMessages(it)
                            brazeTracker.flushData(true)
                        }
                    }
                }
            }
        } else null
    }
}
