/*
 * Loads the feed screen's data and publishes it as EnvironmentUpdate states. fetchData sets the
 * flags and starts load(). load() uses the last state, the user-initiated and reload flags, and
 * the sync status of the last-viewed-ads store to decide whether to fetch at all. When it fetches,
 * it runs the feed request and a content-cards fetch concurrently, sorts the cards into the trend
 * and priority widgets, and emits FeedLoaded. Errors go through sendError, which emits either the
 * offline state that reload() looks for or a feed holding only an error widget.
 */
package at.syrodor.feed.um

import android.os.Bundle
import api.Logger
import at.syrodor.feed.entities.FeedEntity
import at.syrodor.feed.entities.widgets.ContentCardsWidget
import at.syrodor.feed.entities.widgets.PriorityCardsWidget
import at.syrodor.location.LocationHelper
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.feed.FeedDto
import at.syrodor.models.feed.FeedRequestDto
import at.syrodor.models.feed.widgets.FeedErrorWidgetDto
import at.syrodor.models.lastviewedads.AdDto
import at.syrodor.models.lastviewedads.AdsDto
import at.syrodor.models.lastviewedads.LastViewedAdsDto
import at.syrodor.models.search.model.SearchResultRequestData
import at.syrodor.network_syncers.NetworkManagerBridger
import at.syrodor.network_usecases.feed.GetFeedUseCase
import at.syrodor.network_usecases.search.SearchUseCase
import at.syrodor.network_usecases.useralert.UserAlertRequest
import at.syrodor.network_usecases.useralert.UserAlertUseCase
import at.syrodor.network_usecasemodels.base.SimpleNetworkWithContentCardsUseCaseModel
import at.syrodor.stores.AppSettingsStore
import at.syrodor.stores.LastViewedAdStore
import at.syrodor.tracking.welredor.WelredorTracker
import at.syrodor.whlog.LogCategory
import config.UserIdHelper
import helpers.ViewHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class FeedUseCaseModel(bundle: Bundle) : SimpleNetworkWithContentCardsUseCaseModel<EnvironmentUpdate>(bundle, -1) {

    val userAlertUseCase: UserAlertUseCase by inject()
    private val getFeedUseCase: GetFeedUseCase by inject()
    private val searchUseCase: SearchUseCase by inject()
    private val welredorTracker: WelredorTracker by inject()

    private val feedStore: LastViewedAdStore by inject()
    private val emptyFavDismissedStore: AppSettingsStore by inject()

    /**
     * Bundle.getBoolean returns false when the key is absent; saveState writes these two flags
     * back under the same keys so they survive recreation.
     */
    private var userInitiatedLoad: Boolean = bundle.getBoolean(BUNDLE_USER_INITIATED_LOAD)
    private var adverserveDebugEnabled: Boolean = bundle.getBoolean(BUNDLE_IS_ADVERSERVE_DEBUG_ENABLED)

    companion object {
        private const val BUNDLE_USER_INITIATED_LOAD = "BUNDLE_USER_INITIATED_LOAD"
        private const val BUNDLE_IS_ADVERSERVE_DEBUG_ENABLED = "BUNDLE_IS_ADVERSERVE_DEBUG_ENABLED"
    }

    override fun reload() {

        val currentState = lastStateClass

        // Only the state that sendError emits for offline errors lets reload() refetch; in every
        // other state the call is ignored.
        if (currentState != EnvironmentUpdate.ExtendedAlgebraOps::class.java) {
            return
        }

        // The current refresh value and the stored debug flag are reused, and the load counts as
        // not user-initiated.
        fetchData(refresh, adverserveDebugEnabled, false)
    }

    override suspend fun load() {
        val currentState = lastStateClass

        // A background load with the feed already shown, no reload pending and last viewed ads
        // already synced changes nothing.
        if (!userInitiatedLoad &&
            currentState == EnvironmentUpdate.FeedLoaded::class.java &&
            !reloadRequested && feedStore.isSynced()
        ) {
            // don't execute any network request and keep showing the current state
            return
        }

        // reset flag
        reloadRequested = false

        // Background refreshes of an already loaded feed keep it on screen instead of switching to
        // the ZeroValue state.
        if (!userInitiatedLoad &&
            currentState == EnvironmentUpdate.FeedLoaded::class.java &&
            !reloadRequested
        ) {
            // don't update the loading state
        } else {
            updateState(EnvironmentUpdate.ZeroValue)
        }

        // True when the feed is already shown and the load happens only because the store holds
        // unsynced last-viewed ads; FeedLoaded carries this flag.
        val isOnlyLastViewedFeedWidgetRequest = !userInitiatedLoad && lastStateClass == EnvironmentUpdate.FeedLoaded::class.java && !reloadRequested && !feedStore.isSynced()

        NetworkManagerBridger.runNetworkRequest(this) {

            // A missing store map becomes an empty map, and times of zero or less are sent as
            // null.
            val lastViewedAds = feedStore.getLastViewedAds()?.mapValues { entry ->
                AdsDto(entry.value.map {
                    AdDto(
                        it.first.toInt(),
                        it.second?.takeIf { lmTime -> lmTime > 0L }
                    )
                })
            } ?: emptyMap()

            // On failure the error is logged and published through sendError, and the result is
            // null; markSynced runs only after a successful response.
            val contentCardsDeferred = async(Dispatchers.IO) {
                try {
                    // The store is marked synced only once the request has returned.
                    getFeedUseCase.execute(
                        FeedRequestDto(
                            LocationHelper.hasLocationPermission(context()),
                            LastViewedAdsDto(
                                lastViewedAds
                            ),
                            welredorTracker.getCohorts(),
                            adverserveDebugEnabled
                        )
                    ).also { feedStore.markSynced() }
                } catch (e: Exception) {
                    Logger.instance.error(LogCategory.NETWORK, this, e, e.message ?: "")
                    val message = ViewHelper.toErrorMessage(context(), e)
                    sendError(message)
                    null
                }
            }

            // Starting the card fetch before awaiting the feed lets both requests run at once; the
            // result may be null.
            val asyncFetchMultipleContentCardsResponse = fetchMultipleContentCardsAsync()

            val feedResponse = contentCardsDeferred.await()

            // If a reload was requested meanwhile, this response is dropped and load() runs again,
            // reading the state and flags fresh.
            if (reloadRequested) {
                // a reload was requested while waiting for the result
                load()
                return@runNetworkRequest
            }

            // A null response means sendError has already published a state, so nothing more is
            // emitted.
            if (feedResponse == null) {
                return@runNetworkRequest
            }

            val feedEntity = FeedEntity.fromDto(feedResponse)
            // Without a user id, an empty string is used as the key.
            feedEntity.emptyFavDismissed = emptyFavDismissedStore.isEmptyFavDismissed(UserIdHelper.getUserId(context()) ?: "")

            val contentCardsWidget = feedEntity.getFeedWidget(ContentCardsWidget::class.java)
            val priorityCardsWidget = feedEntity.getFeedWidget(PriorityCardsWidget::class.java)

            val contentCardsArray = asyncFetchMultipleContentCardsResponse?.await()

            // A card with both extras keys lands in both widgets; with no card result, both
            // widgets keep the values fromDto gave them.
            contentCardsArray?.let {
                contentCardsWidget?.apply {
                    contentCards = contentCardsArray.filter { it.extras["feed_trends"] != null }
                }
                priorityCardsWidget?.apply {
                    priorityCards = contentCardsArray.filter { it.extras["feed_priority"] != null }
                }
            }

            val isAppWorldState = requestContext().isAppWorld()

            updateState(EnvironmentUpdate.FeedLoaded(feedEntity, isAppWorldState, isOnlyLastViewedFeedWidgetRequest))
        }
    }

    /**
     * Offline errors get their own state, which reload() later checks for; every other error is
     * shown as a loaded feed containing a single FeedErrorWidgetDto.
     */
    override suspend fun sendError(message: ErrorMessage) {
        if (message.isOfflineErrorMessage()) {
            updateState(EnvironmentUpdate.ExtendedAlgebraOps(message))
        } else {
            val feedResponse = FeedDto(
                    listOf(
                            FeedErrorWidgetDto()
                    )
            )

            val feedEntity = FeedEntity.fromDto(feedResponse)
            // If reading the request context fails, false is used so the error state is still
            // published.
            val isAppWorldState = try {
                requestContext().isAppWorld()
            } catch (e: Exception) {
                false
            }
            updateState(EnvironmentUpdate.FeedLoaded(feedEntity, isAppWorldState, false))
        }
    }

    /**
     * The fields are set before launching because load() reads them rather than taking parameters.
     */
    fun fetchData(refresh: Boolean, debugEnabled: Boolean, initiatedByUser: Boolean) {
        this.refresh = refresh
        userInitiatedLoad = initiatedByUser
        adverserveDebugEnabled = debugEnabled

        launchJob { load() }
    }

    /**
     * Runs fire-and-forget: a failure is only logged as a warning, and the search request is sent
     * with 0 as its second argument.
     */
    fun notifyBackendToResetSearchBubble(searchUrl: String) {
        launch {
            safe(
                    func = {
                        NetworkManagerBridger.runNetworkRequest(this@FeedUseCaseModel) {
                            searchUseCase.execute(SearchResultRequestData(searchUrl, 0))
                        }
                    },
                    onException = {
                        Logger.instance.warn(LogCategory.APP, this, "notifyBackendToResetSearchBubble - failed")
                    }
            )
        }
    }

    /**
     * Sends -1 as the id along with the optional URL; like the search call, a failure only logs a
     * warning.
     */
    fun notifyBackendToResetUserAgentBubble(executeUrl: String?, openSearch: Boolean) {
        launch {
            safe(
                    func = {
                        NetworkManagerBridger.runNetworkRequest(this@FeedUseCaseModel) {
                            userAlertUseCase.execute(UserAlertRequest(-1, executeUrl, openSearch))
                        }
                    },
                    onException = {
                        Logger.instance.warn(LogCategory.APP, this, "notifyBackendToResetUserAgentBubble - failed")
                    }
            )
        }
    }

    /**
     * Calls super first and then adds the two flags, which the constructor reads back from the
     * bundle.
     */
    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putBoolean(BUNDLE_USER_INITIATED_LOAD, userInitiatedLoad)
        bundle.putBoolean(BUNDLE_IS_ADVERSERVE_DEBUG_ENABLED, adverserveDebugEnabled)
    }
}
