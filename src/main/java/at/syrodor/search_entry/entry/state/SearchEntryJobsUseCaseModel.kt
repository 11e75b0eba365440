/*
 * Loads a jobs start page and emits page models for it. fetch() records whether loading runs in
 * background mode, a flag kept in the saved Bundle, and starts a flow that calls load(). load()
 * emits SingletonParcelable2 unless in background mode. It then fetches the start page and the
 * marketing banner widgets concurrently and emits one ResultPage holding both. Failures reach
 * handleError as an ErrorPage, and retryOnError() reloads in foreground mode only after one.
 */
package at.syrodor.search_entry.entry.state

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkWithBrazeUseCaseModel
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.koin.core.component.get
import org.koin.core.component.inject
import at.syrodor.data.repositories.marketing.MarketingRepositoryImpl
import unnamed.JobsStartPageLoader
import unnamed.SingletonParcelable2
import unnamed.WidgetModel
import at.syrodor.whlog.safe
import unnamed.StartPageResult

/**
 * UseCaseModel that handles a jobs start page
 * contains also a fetch() functionality, that can be called from outside to trigger a loading.
 */
class SearchEntryJobsUseCaseModel(state: Bundle) :
    SimpleNetworkWithBrazeUseCaseModel<SearchEntryPageModel>(state) {

    /**
     * Restored from the saved state so a recreated instance keeps the mode last passed to fetch();
     * false when the key is absent.
     */
    private var fetchInBackground = state.getBoolean(BUNDLE_FETCH_IN_BACKGROUND)

    /**
     * Resolved from Koin on first access; the synchronized lazy makes concurrent first accesses
     * resolve it only once.
     */
    private val resultSource: JobsStartPageLoader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<JobsStartPageLoader>()
    }

    private val marketingRepository: MarketingRepositoryImpl by inject()

    /**
     * Does nothing unless the last emitted model was an ErrorPage; the retry always runs in
     * foreground mode.
     */
    fun retryOnError() {
        if (lastEmittedClass == SearchEntryPageModel.ErrorPage::class.java) {
            fetch(fetchInBackground = false)
        }
    }

    override fun saveState(outState: Bundle) {
        super.saveState(outState)
        outState.putBoolean(BUNDLE_FETCH_IN_BACKGROUND, fetchInBackground)
    }

    override suspend fun load() {
        if (!fetchInBackground) {
            // Skipped in background mode, so a background refresh emits only the finished result.
            send(SingletonParcelable2)
        }

        NetworkRequestSyncer.doIORequest(this) {

            // Both requests are started before either is awaited, so they run in parallel on the
            // IO dispatcher.
            val deferredResult: Deferred<StartPageResult> =
                async(Dispatchers.IO) {
                    resultSource.fetchStartPage(Unit)
                }
            val deferredBrazeModularBanners: Deferred<Map<String, WidgetModel>?> =
                async(Dispatchers.IO) {
                    safe {
                        val placementDataMap = marketingRepository.getPlacementDataMap()
                        // When no placement data map is returned, the banner result is null.
                        placementDataMap?.let {
                            marketingRepository.getVerticalHomePlacements(
                                1,
                                it
                            )
                        }
                    }
                }

            val result = deferredResult.await()
            val searchEntryHelper = result.searchEntryHelper
            val jobsStartPage = result.startPage
            val isUserAuthenticated = store.isUserAuthenticated()
            val model = SearchEntryPageModel.ResultPage(
                searchEntryHelper,
                jobsStartPage, isUserAuthenticated
            )
            // Awaited only after the page model is built, and the page is not sent until the
            // banners arrive; a null map is assigned as is.
            val brazeModularBanners = deferredBrazeModularBanners.await()
            model.brazeWidgetModelMap = brazeModularBanners
            send(model)
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(SearchEntryPageModel.ErrorPage(errorMessage))
    }

    fun fetch(fetchInBackground: Boolean) {
        this.fetchInBackground = fetchInBackground
        launchFlow {
            var store = false
            if (fetchInBackground) {
                // In background mode load() runs only for an authenticated user, and an exception
                // from the check counts as not authenticated. The local variable shadows the store
                // property, hence the qualified reference.
                store = try {
                    this@SearchEntryJobsUseCaseModel.store.isUserAuthenticated()
                } catch (ignore: Exception) {
                    false
                }
            }
            if (!fetchInBackground || store) {
                load()
            }
        }
    }

    companion object {
        private const val BUNDLE_FETCH_IN_BACKGROUND = "BUNDLE_FETCH_IN_BACKGROUND"
    }

}
