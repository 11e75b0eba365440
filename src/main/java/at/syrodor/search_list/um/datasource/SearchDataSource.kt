/*
 * Supplies a paged search list: each load fetches a page from the search repository, adds config,
 * ads, a header image and category bubbles, passes the items to the paging callback and reports
 * progress or failure as SearchListState values on stateChannel. loadInitial either replays a
 * stored initial entity or fetches the first page, while loadAfter and loadBefore fetch the page
 * keyed by a request built from the neighbouring page's next or previous link. The flags
 * initialPagePending and adsInjected are shared across loads, so only the first prepared page gets
 * the initial-load ad handling, and new-ad injection stops once it has succeeded. Every load runs
 * in a launched coroutine and goes through safeFetchData for the offline check and error handling.
 */
package at.syrodor.search_list.um.datasource

import android.content.Context
import androidx.paging.PageKeyedDataSource
import app.base.ads.AdLoader
import app.base.connectivity.isOffline
import app.base.logging.LogWriter
import app.base.network.search.AutoCompleteRequest
import app.base.network.search.AutoCompleteService
import app.base.network.search.SearchRepository
import app.base.tracking.consent.ConsentTracker
import app.base.tracking.targeting.TrackingLifecycleObserver
import app.base.util.checks.isValid
import app.base.util.coroutines.CoroutineScopeHolder
import app.base.util.coroutines.JobDelegate
import app.base.util.device.state.DeviceStateUtils
import at.syrodor.convenience_network.genericErrorMessage
import at.syrodor.convenience_network.offlineErrorMessage
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.search.SearchListMode
import at.syrodor.models.search.SearchSuggestion
import at.syrodor.models.search.entities.AdvertSummaryListItem
import at.syrodor.models.search.entities.HeaderImageItem
import at.syrodor.models.search.entities.SearchListItem
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.search.listconfig.SearchListScreenConfig.Config
import at.syrodor.models.search.model.SearchResultRequestData
import at.syrodor.models.search.model.SearchResultRequestResultData
import at.syrodor.network_syncers.NetworkManagerBridger
import at.syrodor.search_list.um.SearchListState
import at.syrodor.tracking.consent_management.AdvertisingIdFetcher
import at.syrodor.whlog.LogCategory
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import java.util.Locale

/**
 * Koin qualifier used to look up the Completable returned by preSyncerCompletable.
 */
private const val PRE_SYNCER_COMPLETABLE = "PRE_SYNCER_COMPLETABLE"

/**
 * Page keys are request objects; requestData is the first request, and its searchListData is
 * carried into every later key by nextRequest and previousRequest.
 */
class SearchDataSource(
    private val requestData: SearchResultRequestData,
    private val stateChannel: Channel<SearchListState>,
    private val context: Context,
) : PageKeyedDataSource<SearchResultRequestData, SearchListItem>(), NetworkManagerBridger,
    CoroutineScopeHolder,
    KoinComponent {

    private val adLoader by inject<AdLoader>()
    private val consentTracker by inject<ConsentTracker>()
    private val searchRepository by inject<SearchRepository>()
    private val autoCompleteService by inject<AutoCompleteService>()
    private val advertisingIdFetcher by inject<AdvertisingIdFetcher>()
    private val trackingLifecycleObserver by inject<TrackingLifecycleObserver>()

    /**
     * Coroutine job for the CoroutineScopeHolder scope in which all three load methods launch
     * their work.
     */
    override val job: Job by JobDelegate()
    /**
     * Holds the result of the last injectNewAds call; it is reset only when loadInitial fetches
     * from the network, not when stored data is replayed.
     */
    private var adsInjected: Boolean = false
    /**
     * Set at the start of loadInitial and cleared by the first prepareResult call, so applyAds
     * sees isInitialLoad as true for one page only.
     */
    private var initialPagePending: Boolean = false
    /**
     * Returned by disposables() for NetworkManagerBridger.
     */
    private var disposableBag = CompositeDisposable()

    override fun preSyncerCompletable(): Completable {
        // Looks the Completable up by qualifier and passes this class's name as its parameter.
        return get(named(PRE_SYNCER_COMPLETABLE)) { parametersOf(this::class.java.toString()) }
    }

    override fun disposables(): CompositeDisposable {
        return disposableBag
    }

    override fun loadInitial(
        params: LoadInitialParams<SearchResultRequestData>,
        callback: LoadInitialCallback<SearchResultRequestData, SearchListItem>,
    ) {
        launch {
            // Sent before either branch, so the loading state also appears when stored data is
            // replayed.
            stateChannel.send(SearchListState.DataLoading)
            advertisingIdFetcher.fetchId()
            // Must be set before prepareResult runs in either branch, or the first page would miss
            // the placeholder and ad loading in applyAds.
            initialPagePending = true
            // A valid stored entity replaces the network request entirely.
            if (requestData.searchListData?.initialSearchListEntity.isValid()) {
                sendStoredData(callback)
            } else {
                // A fresh first page may inject new ads again, even if an earlier list already
                // did.
                adsInjected = false
                safeFetchData(
                    requestAndPrepareSearchResult = {
                        searchRepository.search(requestData).run {
                            searchResult.apply {
                                prepareResult(this)
                                // category bubbles are only injected for vertical 5 in the regular list
                                if (verticalId == 5 && requestData.searchListData?.listConfig == Config.REGULAR_LIST) {
                                    fetchCategorySuggestionsAndInjectCategoryBubbles(this)
                                }
                            }.resultItems?.apply {
                                requestData.searchListData?.headerImageUrl?.let {
                                    // Inserted after prepareResult has injected ads, so the header
                                    // stays at position 0 and is linked to the result by the next
                                    // call.
                                    add(0, HeaderImageItem(it))
                                }
                                // The paging callback gets the initial page whether or not it
                                // holds advert items.
                                linkResultItems(searchResult)
                                callback.onResult(
                                    this,
                                    previousRequest(searchResult, requestData),
                                    nextRequest(searchResult, requestData)
                                )
                            }
                            stateChannel.send(SearchListState.InitialDataLoaded(searchResult))
                        }
                    },
                    error = SearchListState.Error(
                        message = errorMessage(),
                        onRetry = { loadInitial(params, callback) }
                    )
                )
            }
        }
    }

    /**
     * Runs only for a result that has a keyword and no categories set; it uses the request's own
     * suggestions when there are any and otherwise asks the autocomplete service.
     */
    private fun fetchCategorySuggestionsAndInjectCategoryBubbles(resultEntity: SearchResultEntity) {
        // true if any word of the keyword is also a word of the phrase
        val matchesKeyword = { phrase: String?, keyword: String? ->
            val suggestionWords = phrase?.toLowerCase(Locale.getDefault())?.split(" ")
            val searchWords = keyword?.toLowerCase(Locale.getDefault())?.split(" ")
            searchWords?.any { suggestionWords?.contains(it) == true } == true
        }
        if (resultEntity.hasKeyword() && !resultEntity.hasCategoriesSet()) {
            if (requestData.suggestionsWithCategories.isNullOrEmpty()) {
                resultEntity.autoCompleteUri?.let {
                    // A null keyword is sent as an empty string.
                    autoCompleteService.autoComplete(AutoCompleteRequest(it, resultEntity.keyword ?: ""))
                        .filter { item -> item.category != null && matchesKeyword(item.phrase, resultEntity.keyword) }
                        .map { item -> SearchSuggestion("", "", item.category?.name, item.category?.id) }
                        .let { suggestions ->
                            SearchListViewInjector.injectSuggestions(resultEntity, suggestions)
                        }
                }
            } else {
                // The !! cannot fail here because this branch runs only when the list is neither
                // null nor empty.
                val matchingSuggestions = requestData.suggestionsWithCategories!!
                    .filter { item -> matchesKeyword(item.title, resultEntity.keyword) }
                SearchListViewInjector.injectSuggestions(resultEntity, matchingSuggestions)
            }
        }
    }

    override fun loadAfter(
        params: LoadParams<SearchResultRequestData>,
        callback: LoadCallback<SearchResultRequestData, SearchListItem>,
    ) {
        launch {
            stateChannel.send(SearchListState.DataLoadingAfter)
            safeFetchData(
                requestAndPrepareSearchResult = {
                    searchRepository.search(params.key).run {
                        val searchResultState = SearchListState.PagingLoadedAfter(searchResult)
                        // The next key is built from this page's next link, keeping params.key's
                        // searchListData.
                        val nextRequestData = nextRequest(searchResult, params.key)
                        sendAdditionalPage(this, callback, searchResultState, nextRequestData)
                    }
                },
                error = SearchListState.ErrorAfterLoading(
                    message = errorMessage(),
                    onRetry = {
                        loadAfter(
                            params,
                            callback
                        )
                    }
                )
            )
        }
    }

    override fun loadBefore(
        params: LoadParams<SearchResultRequestData>,
        callback: LoadCallback<SearchResultRequestData, SearchListItem>,
    ) {
        launch {
            stateChannel.send(SearchListState.DataLoadingBefore)
            safeFetchData(
                requestAndPrepareSearchResult = {
                    searchRepository.search(params.key).run {
                        val searchResultState = SearchListState.PagingLoadedBefore(searchResult)
                        // For backward paging the following key comes from the previous link.
                        val nextRequestData = previousRequest(searchResult, params.key)
                        sendAdditionalPage(this, callback, searchResultState, nextRequestData)
                    }
                },
                error = SearchListState.ErrorBeforeLoading(
                    message = errorMessage(),
                    onRetry = {
                        loadBefore(
                            params,
                            callback
                        )
                    }
                )
            )
        }
    }

    /**
     * When offline the error state is sent without any request; otherwise the block runs through
     * executeSafely, and any Exception that reaches this method also sends the error state.
     */
    suspend fun safeFetchData(
        requestAndPrepareSearchResult: suspend () -> Unit,
        error: SearchListState.Error
    ) {
        try {
            when (context.isOffline()) {
                true -> sendError(error)
                false -> executeSafely { requestAndPrepareSearchResult() }
            }
        } catch (e: Exception) {
            // failures while sending the error state are only logged
            try {
                sendError(error)
            } catch (e: Exception) {
                LogWriter.error(LogCategory.APP, null, e, "Error while executing safe{} block")
            }
        }
    }

    private suspend fun sendError(error: SearchListState.Error) {
        stateChannel.send(error)
    }

    /**
     * prepareResult comes before linkResultItems so injected items are linked too; the callback
     * receives the items before the state is sent, and null resultItems become an empty list.
     */
    suspend fun sendAdditionalPage(
        resultRequestData: SearchResultRequestResultData,
        callback: LoadCallback<SearchResultRequestData, SearchListItem>,
        searchResultState: SearchListState,
        nextRequestData: SearchResultRequestData?
    ) {
        prepareResult(resultRequestData.searchResult)
        linkResultItems(resultRequestData.searchResult)
        callback.onResult(resultRequestData.searchResult.resultItems ?: emptyList(), nextRequestData)
        stateChannel.send(searchResultState)
    }

    /**
     * Does nothing if searchListData or its initial entity is null; an exception is only logged,
     * so no error state or retry is sent and the callback may never be called.
     */
    suspend fun sendStoredData(callback: LoadInitialCallback<SearchResultRequestData, SearchListItem>) {
        requestData.searchListData?.run {
            initialSearchListEntity?.run {
                try {
                    prepareResult(this)
                    linkResultItems(this)
                    callback.onResult(
                        resultItems ?: emptyList(),
                        previousRequest(this, requestData),
                        nextRequest(this, requestData)
                    )
                    stateChannel.send(SearchListState.InitialDataLoaded(this))
                } catch (e: Exception) {
                    LogWriter.error(LogCategory.APP, null, e, "Error while executing safe{} block")
                }
            }
        }
    }


    private fun applyConfig(
        searchEntity: SearchResultEntity,
        config: Config,
    ) = apply {
        // The config is chosen by the entity's vertical id.
        searchEntity.config = config.determineConfig(searchEntity.verticalId)
    }

    /**
     * Gives each item a back-reference to its entity; a null item list is skipped.
     */
    private fun linkResultItems(searchResultEntity: SearchResultEntity) {
        searchResultEntity.resultItems?.forEach {
            it.searchResult = searchResultEntity
        }
    }

    /**
     * Builds a new list from the server's listItems, injects into it and replaces resultItems;
     * when ads are blocked the result is an unchanged copy.
     */
    private fun applyAds(
        searchEntity: SearchResultEntity,
        listMode: SearchListMode,
        isInitialLoad: Boolean,
    ) = apply {
        val allResultItems = arrayListOf<SearchListItem>()
        allResultItems.addAll(searchEntity.listItems)
        if (!DeviceStateUtils.isAdsBlocked(context)) {
            if (searchEntity.config?.hasContentAds == true) {
                SearchListViewInjector.injectContentAds(
                    searchResultEntity = searchEntity,
                    itemsList = allResultItems,
                    excludeTopRow = listMode != SearchListMode.MODE_NOT_APPLICABLE,
                    isAdsBlocked = DeviceStateUtils.isAdsBlocked(context),
                    isInitialRequest = isInitialLoad,
                    consent = consentTracker.consentGiven()
                )
            } else if (isInitialLoad) {
                SearchListViewInjector.injectPlaceholder(searchEntity, allResultItems)
                adLoader.load()
            }
        }
        searchEntity.resultItems = allResultItems
    }

    /**
     * Config is applied before ads because applyAds reads config.hasContentAds; without
     * searchListData both are skipped and resultItems stays as the server sent it.
     */
    private fun prepareResult(searchEntity: SearchResultEntity) {
        requestData.searchListData?.run {
            applyConfig(searchEntity, listConfig)
            applyAds(searchEntity, mode, initialPagePending)
        }
        // Cleared even when searchListData is null, so later pages are never treated as initial.
        initialPagePending = false
        // Injection is tried on each page that has new ads until a call returns true.
        if (searchEntity.pageHasNewAds() && !adsInjected) {
            adsInjected = SearchListViewInjector.injectNewAds(searchEntity)
        }
        // Tracking runs for every prepared page, including replayed stored data.
        trackingLifecycleObserver.track(
            advertisingParameters = searchEntity.advertisingParameters,
            dmpParameters = searchEntity.dmpParameters
        )
    }


    private fun nextRequest(
        searchEntity: SearchResultEntity,
        prevRequest: SearchResultRequestData
    ): SearchResultRequestData? {
        // With no next link this returns null, which tells paging there is nothing more to append.
        return searchEntity.nextLink?.let {
            // This counts the server's listItems only, not the injected ads, placeholders and
            // header. For example, start index 20 with 30 adverts gives 50.
            val shownItems = searchEntity.listItems?.size ?: 0
            SearchResultRequestData(
                requestUrl = it,
                itemsShownStartIndex = searchEntity.startIdxResultSet + shownItems,
                searchListData = prevRequest.searchListData
            )
        }

    }

    private fun previousRequest(
        searchEntity: SearchResultEntity,
        prevRequest: SearchResultRequestData
    ): SearchResultRequestData? {
        // The previous page's key reuses this page's start index unchanged; for example, start
        // index 20 gives a key with index 20.
        return searchEntity.prevLink?.let {
            SearchResultRequestData(
                requestUrl = it,
                itemsShownStartIndex = searchEntity.startIdxResultSet,
                searchListData = prevRequest.searchListData
            )
        }
    }

    private fun errorMessage(): ErrorMessage {
        // Checks connectivity once, when the error state is built, and not when the error is sent.
        return when (context.isOffline()) {
            true -> context.offlineErrorMessage()
            false -> context.genericErrorMessage()
        }
    }


}
