package at.syrodor.network_usecasemodels.base

import android.os.Bundle
import at.syrodor.stores.impl.UserCredentialStoreImpl
import at.syrodor.tracking.braze.WhBrazeImpl
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.ContentCard
import unnamed.ContentCardsCallback
import kotlin.time.Duration.Companion.milliseconds

abstract class SimpleNetworkWithBrazeUseCaseModel<T>(
    networkRequest: Bundle,
) : SimpleNetworkUseCaseModel<T>(
    0,
    networkRequest,
) {
    var isRunningOnTablet = false
    private val brazeTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WhBrazeImpl.getInstance() }
    var contentCardsCallback: ContentCardsCallback? = null
    private val deferredHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DeferredDeeplinkHandler.getInstance() }

    init {
        // Read from the request bundle under the same key that onSaveInstanceState writes, so the
        // flag survives recreation.
        isRunningOnTablet = networkRequest.getBoolean("BUNDLE_IS_RUNNING_ON_TABLET")
    }

    final override fun onCleared() {
        super.onCleared()
        brazeTracker.subscribeToEvents(contentCardsCallback)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("BUNDLE_IS_RUNNING_ON_TABLET", isRunningOnTablet)
    }

    // Waits at most two seconds for the content cards; null on tablets, for signed-out users
    // or while Braze is not initialized.
    suspend fun fetchContentCardsAsync(): Deferred<List<ContentCard>>? {
        return if (!isRunningOnTablet && (store as UserCredentialStoreImpl).isUserAuthenticated() && brazeTracker.initialized) {
            // The timeout scope waits for its async child, so if the cards take longer than 2000
            // ms the caller gets null instead of a Deferred.
            withTimeoutOrNull(2000.milliseconds) {
                async {
                    suspendCancellableCoroutine<List<ContentCard>> { cont ->
                        brazeTracker.subscribeToEvents(contentCardsCallback)
                        // The callback holds the continuation, so the coroutine resumes only when
                        // the callback delivers the card list.
                        contentCardsCallback = ContentCardsCallback(cont)
                        contentCardsCallback?.let {
                            brazeTracker.subscribeToInAppMessages(it)
                            // flushData(true) asks for data right away so the wait is not left to
                            // the next scheduled flush.
                            brazeTracker.flushData(true)
                        }
                    }
                }
            }
        } else null
    }
}
