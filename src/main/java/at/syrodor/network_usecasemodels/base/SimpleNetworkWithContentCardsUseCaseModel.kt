/*
 * Extends the simple network use case model so a subclass can also fetch image-only content cards
 * from a lazily created Braze tracker. fetchContentCardsAsync refreshes the store and, off
 * tablets, with the tracker enabled, waits for cards via a subscribed listener. The listener field
 * lets each new wait and onDestroy unsubscribe the previous one.
 */
package at.syrodor.network_usecasemodels.base

import android.os.Bundle
import at.syrodor.myads.um.BrazeTrackerInitializer
import at.syrodor.stores.impl.StoreImpl
import at.syrodor.tracking.braze.BrazeTracker
import com.braze.models.cards.ImageOnlyCard
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.LazyThreadSafetyMode

/**
 * This is the Same as a [SimpleNetworkUseCaseModel] but is able to fetch content cards when new data is loaded
 */
abstract class SimpleNetworkWithContentCardsUseCaseModel<T>(bundle: Bundle) : SimpleNetworkUseCaseModel<T>(bundle = bundle) {
    private val brazeTrackerLazy: Lazy<BrazeTracker> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        BrazeTrackerInitializer(this, 10)
    )
    private var contentCardsListener: ContentCardsListener? = null
    /**
     * Read from the bundle and written back in saveState, so it survives state restoration.
     */
    private var isRunningOnTablet = bundle.getBoolean(BUNDLE_IS_RUNNING_ON_TABLET)

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle = bundle)

        bundle.putBoolean(BUNDLE_IS_RUNNING_ON_TABLET, isRunningOnTablet)
    }

    final override fun onDestroy() {
        super.onDestroy()

        // Reading value here creates the tracker if no fetch ever did.
        brazeTrackerLazy.value.unsubscribe(contentCardsListener)
    }

    /**
     * Fetch new content cards.
     */
    protected suspend fun fetchContentCardsAsync(): Deferred<List<ImageOnlyCard>>? {
        return if (isRunningOnTablet) {
            null
        } else {
            // store must be a StoreImpl, or this cast throws.
            val storeRefreshed = (store as StoreImpl).refresh()
            if (storeRefreshed && brazeTrackerLazy.value.isEnabled) {
                // The timeout scope waits for its async child, so null is returned if the cards
                // take longer than two seconds.
                withTimeoutOrNull(CONTENT_CARDS_GET_TIMEOUT) {
                    async { waitForContentCards() }
                }
            } else {
                null
            }
        }
    }

    /**
     * Get the new braze content cards.
     *
     * @return a [List] of [ImageOnlyCard]
     */
    private suspend fun waitForContentCards(): List<ImageOnlyCard> = suspendCancellableCoroutine { continuation ->
        brazeTrackerLazy.value.unsubscribe(contentCardsListener)
        // The wait suspends until the continuation handed to this listener is resumed.
        contentCardsListener = ContentCardsListener(continuation)

        val brazeTracker = brazeTrackerLazy.value
        contentCardsListener?.let {
            brazeTracker.subscribe(it)
            brazeTracker.requestRefresh(true)
        }
    }

    private companion object {
        const val BUNDLE_IS_RUNNING_ON_TABLET: String = "BUNDLE_IS_RUNNING_ON_TABLET"
        /**
         * Milliseconds, as withTimeoutOrNull expects.
         */
        const val CONTENT_CARDS_GET_TIMEOUT = 2000L
    }
}
