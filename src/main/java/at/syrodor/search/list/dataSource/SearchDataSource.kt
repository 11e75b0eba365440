/*
 * Feeds a paged search result list. Each load method launches a coroutine that publishes a loading
 * state on stateChannel, fetches one page with SearchResultUseCase, decorates it, and hands the
 * items plus the keys of the adjacent pages to the paging callback. It then publishes a loaded
 * state. Decoration in prepareSearchResult applies the list config from the constructor's
 * requestData, injects adverts or a rating view, and places a new-content separator, tracked
 * across pages by contentAdsInjected. Every fetch goes through safeFetchData, which turns offline
 * state or any exception into an error state whose retry action reruns the same load.
 */
package at.syrodor.search.list.dataSource

import android.content.SharedPreferences
import androidx.paging.PageKeyedDataSource
import at.syrodor.CoroutineScreen
import at.syrodor.JobHolder
import at.syrodor.connectivity.ConnectivityChecker
import at.syrodor.extensions.search.supportsNewContentSeparator
import at.syrodor.injection.ServiceDelegate
import at.syrodor.logging.AppLogger
import at.syrodor.models.common.ErrorMessage
import at.syrodor.model.filter.SearchResultRequestData
import at.syrodor.model.filter.SearchResultRequestResultData
import at.syrodor.network.NetworkManagerBridger
import at.syrodor.network.helper.createConnectionErrorMessage
import at.syrodor.network.helper.createErrorMessage
import at.syrodor.network.networkusecases.search.AutoCompleteRequest
import at.syrodor.network.networkusecases.search.AutoCompleteUseCase
import at.syrodor.network.networkusecases.search.SearchResultUseCase
import at.syrodor.rating.RatingDataStore
import at.syrodor.search.entities.AdvertSummaryListItem
import at.syrodor.search.entities.HeaderItem
import at.syrodor.search.entities.SearchListItem
import at.syrodor.search.entities.SearchResultEntity
import at.syrodor.search.list.SearchListViewInjector
import at.syrodor.search.list.adapter.SearchListMode
import at.syrodor.search.list.config.SearchListScreenConfig
import at.syrodor.search.list.um.SearchListState
import at.syrodor.search.suggestions.SearchSuggestion
import at.syrodor.store.ApplicationDataStore
import at.syrodor.store.FavoriteAdsStore
import at.syrodor.store.UserCredentialStore
import at.syrodor.store.UserDetailsInfoStore
import at.syrodor.tracking.welredor.WhWelredor
import at.syrodor.whlog.LogCategory
import io.reactivex.Completable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import q.b.p2.h_2
import java.util.Locale

class SearchDataSource(private val requestData: SearchResultRequestData,
                       private val stateChannel: h_2<SearchListState>) :
        PageKeyedDataSource<SearchResultRequestData, SearchListItem>(), NetworkManagerBridger, CoroutineScreen {

    /**
     * Holds the result of injectNewContentSeparator, so later pages skip the separator once it has
     * been placed; loadInitial resets it to false for a fresh list.
     */
    private var contentAdsInjected = false

    override val job: Job by JobHolder()

    private val prefs: SharedPreferences by ServiceDelegate(SharedPreferences::class.java, "default", true, null)

    override val preSyncerCompletable: Completable by ServiceDelegate(Completable::class.java, "PRE_SYNCER_COMPLETABLE", false, null)

    private val favoriteAdsStore: FavoriteAdsStore by ServiceDelegate(FavoriteAdsStore::class.java, "NONE", true, null)

    private val userCredentialStore: UserCredentialStore by ServiceDelegate(UserCredentialStore::class.java, "NONE", true, null)

    private val applicationDataStore: ApplicationDataStore by ServiceDelegate(ApplicationDataStore::class.java, "NONE", true, null)

    private val userDetailsStore: UserDetailsInfoStore by ServiceDelegate(UserDetailsInfoStore::class.java, "NONE", true, null)

    private val ratingDataStore: RatingDataStore by ServiceDelegate(RatingDataStore::class.java, "NONE", true, null)

    private val welredor: WhWelredor by ServiceDelegate(WhWelredor::class.java, "NONE", true, null)

    /**
     * Callers build the error state before the fetch starts, so this picks the connection or
     * generic message from connectivity at load time, not at failure time.
     */
    private fun buildErrorMessage(): ErrorMessage =
            if (ConnectivityChecker.isOffline()) {
                createConnectionErrorMessage()
            } else {
                createErrorMessage()
            }

    override fun loadBefore(params: PageKeyedDataSource.LoadParams<SearchResultRequestData>,
                            callback: PageKeyedDataSource.LoadCallback<SearchResultRequestData, SearchListItem>) {
        // The previous-page key is derived from the page just fetched, with searchListData carried
        // over from params.key; a null key (no prevLink) tells the paging library there is nothing
        // further before.
        launch {
            stateChannel.send(SearchListState.DataLoadingBefore)

            // The retry lambda reruns loadBefore with the same params and callback, which starts a
            // new coroutine.
            safeFetchData(
                    {
                        val searchResultRequest = SearchResultUseCase(params.key).request()
                        sendAdditionalPage(searchResultRequest, callback,
                                SearchListState.PagingLoadedBefore(searchResultRequest.searchResult),
                                buildPrevRequest(searchResultRequest.searchResult, params.key))
                    },
                    SearchListState.ErrorBeforeLoading(buildErrorMessage()) { loadBefore(params, callback) }
            )

        }
    }

    override fun loadAfter(params: PageKeyedDataSource.LoadParams<SearchResultRequestData>,
                           callback: PageKeyedDataSource.LoadCallback<SearchResultRequestData, SearchListItem>) {
        // Mirrors loadBefore but keys the adjacent page from nextLink, so a null key ends forward
        // paging.
        launch {
            stateChannel.send(SearchListState.DataLoadingAfter)

            safeFetchData(
                    {
                        val searchResultRequest = SearchResultUseCase(params.key).request()
                        sendAdditionalPage(searchResultRequest, callback,
                                SearchListState.PagingLoadedAfter(searchResultRequest.searchResult),
                                buildNextRequest(searchResultRequest.searchResult, params.key))
                    },
                    SearchListState.ErrorAfterLoading(buildErrorMessage()) { loadAfter(params, callback) }
            )

        }
    }

    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<SearchResultRequestData>,
                             callback: PageKeyedDataSource.LoadInitialCallback<SearchResultRequestData, SearchListItem>) {
        launch {
            stateChannel.offer(SearchListState.DataLoading)

            // Reset so a freshly loaded list can receive the new-content separator again.
            contentAdsInjected = false

            safeFetchData({
                val searchResultRequest: SearchResultRequestResultData = SearchResultUseCase(requestData).request()

                val searchResult = searchResultRequest.searchResult

                // Must run before the header is inserted: injectAds replaces resultItems with a
                // fresh copy of listItems, which would drop a header added earlier.
                prepareSearchResult(searchResult)

                // Category bubbles are only considered for vertical id 5 on the regular list
                // config; the called method narrows this further to keyword searches without
                // categories.
                if (searchResult.verticalId == 5 &&
                    requestData.searchListData?.listConfig == SearchListScreenConfig.Config.REGULAR_LIST) {

                    fetchCategorySuggestionsAndInjectCategoryBubbles(searchResult)
                }

                val searchResultListItems: MutableList<SearchListItem>? = searchResult.resultItems

                // The header goes to index 0, ahead of any injected item, and then also gets its
                // searchResult set by attachSearchResult.
                requestData.searchListData?.headerImageUrl?.let { headerImageUrl ->
                    searchResultListItems?.add(0, HeaderItem(headerImageUrl))
                }

                // The initial callback gets the page whether or not it holds an advert.
                searchResultListItems?.let { resultItems ->
                    attachSearchResult(searchResult)

                    // Both initial adjacent keys are built from the constructor's requestData, so
                    // they carry its searchListData.
                    callback.onResult(
                            resultItems,
                            buildPrevRequest(searchResult, requestData),
                            buildNextRequest(searchResult, requestData))
                }

                // InitialDataLoaded is sent even when resultItems is null and the callback was
                // never called.
                stateChannel.send(
                        SearchListState.InitialDataLoaded(searchResultRequest.searchResult))
            }, SearchListState.Error(buildErrorMessage()) { loadInitial(params, callback) })
        }
    }

    private suspend fun sendErrorState(errorState: SearchListState.Error) =
            stateChannel.send(errorState)

    /**
     * Returns null without a prevLink, which ends backward paging; the previous request reuses
     * this page's startIdxResultSet as its index.
     */
    private fun buildPrevRequest(searchResult: SearchResultEntity,
                                 requestData: SearchResultRequestData): SearchResultRequestData? =
            searchResult.prevLink?.let { link ->
                SearchResultRequestData(
                        link,
                        searchResult.startIdxResultSet,
                        requestData.searchListData
                )
            }


    /**
     * The next index counts listItems, not resultItems, so injected adverts, rating views and
     * headers don't shift it: a page starting at 20 with 10 listItems yields a next request at 30.
     * Missing listItems count as zero.
     */
    private fun buildNextRequest(searchResult: SearchResultEntity,
                                 requestData: SearchResultRequestData): SearchResultRequestData? =
            searchResult.nextLink?.let { link ->
                SearchResultRequestData(
                        link,
                        searchResult.startIdxResultSet + (searchResult.listItems?.size ?: 0),
                        requestData.searchListData
                )
            }

    private suspend fun sendAdditionalPage(searchResultRequest: SearchResultRequestResultData,
                                           callback: PageKeyedDataSource.LoadCallback<SearchResultRequestData, SearchListItem>,
                                           state: SearchListState,
                                           adjacentRequest: SearchResultRequestData?) {
        // Same decorate-then-attach order as loadInitial, but with no header or category bubbles;
        // null resultItems are delivered as an empty page.
        prepareSearchResult(searchResultRequest.searchResult)
        attachSearchResult(searchResultRequest.searchResult)

        callback.onResult(searchResultRequest.searchResult.resultItems ?: emptyList(), adjacentRequest)

        // The loaded state is sent only after the callback has received the items.
        stateChannel.send(state)
    }

    private suspend fun safeFetchData(
            requestAndPrepareSearchResult: suspend () -> Unit, error: SearchListState.Error) {

        try {
            // Offline is checked up front, so no request is attempted and the error state is sent
            // directly.
            if (ConnectivityChecker.isOffline()) {
                sendErrorState(error)
            } else {
                // The whole block, including decoration, the paging callback and the loaded-state
                // send, runs inside the network context.
                withNetworkContext { requestAndPrepareSearchResult() }
            }
        } catch (ignored: Exception) {
            try {
                sendErrorState(error)
            } catch (e: Exception) {
                AppLogger.error(LogCategory.APP, null, e, "Error while executing safe{} block")
            }
        }
    }

    /**
     * Without searchListData no config or ads are applied. It reads the constructor's requestData
     * even for pages loaded through loadBefore or loadAfter.
     */
    private suspend fun prepareSearchResult(searchResult: SearchResultEntity) {
        requestData.searchListData?.let {

            // Must precede injectAds, which reads the config.hasContentAds value set here.
            applyListConfig(searchResult, it.listConfig)
            injectAds(searchResult, it.mode, it.shouldShowRatingView)
        }

        // The separator check runs on every page until the injector returns true.
        searchResult.takeIf { it.supportsNewContentSeparator() && !contentAdsInjected }
                ?.let {
                    contentAdsInjected = SearchListViewInjector
                            .injectNewContentSeparator(it)
                }
    }

    /**
     * Links each displayed item, including a header or injected items, back to the page entity it
     * came from.
     */
    private fun attachSearchResult(searchResult: SearchResultEntity) {
        searchResult.resultItems?.forEach {
            it.searchResult = searchResult
        }
    }

    /**
     * Config depends on the result's vertical id, the user details and the application data;
     * returning this only allows chaining.
     */
    private fun applyListConfig(searchResult: SearchResultEntity,
                                listConfig: SearchListScreenConfig.Config) : SearchDataSource {
        searchResult.config = listConfig.determineConfig(searchResult.verticalId,
                userDetailsStore, applicationDataStore.applicationData)

        return this
    }

    /**
     * Builds resultItems from a copy of listItems. In limited mode nothing is injected. With
     * content ads, the advert injector also receives shouldInjectRatingView; otherwise a requested
     * rating view is injected alone and reported to ratingDataStore.
     */
    private suspend fun injectAds(searchResult: SearchResultEntity,
                          injectionMode: SearchListMode,
                          shouldInjectRatingView: Boolean) : SearchDataSource {
        val items = ArrayList(searchResult.listItems)

        if (!ConnectivityChecker.isLimitedMode()) {
            // The advert flag passed on is true for every mode except MODE_NOT_APPLICABLE.
            if (searchResult.config?.hasContentAds == true) {
                SearchListViewInjector
                        .injectAdverts(searchResult, items,
                                injectionMode != SearchListMode.MODE_NOT_APPLICABLE,
                                ConnectivityChecker.isLimitedMode(),
                                shouldInjectRatingView,
                                welredor.segments)
            } else if (shouldInjectRatingView) {
                SearchListViewInjector.injectRatingView(searchResult, items)
                ratingDataStore.onRatingViewInjected()
            }
        }

        searchResult.resultItems = items

        return this
    }

    private fun fetchCategorySuggestionsAndInjectCategoryBubbles(searchResultEntity: SearchResultEntity) {

        // Both strings are lowercased with the default locale and split on single spaces, and any
        // shared word counts: keyword "Red Bike" against phrase "bike helmet" matches on "bike". A
        // null keyword or phrase gives false.
        fun matchesKeyword(phraseToCheck: String?, keyword: String?): Boolean {
            val phraseWordsSetLC =
                    phraseToCheck?.toLowerCase(Locale.getDefault())?.split(" ")

            return keyword?.toLowerCase(Locale.getDefault())
                    ?.split(" ")?.any {
                        phraseWordsSetLC?.contains(it) == true
                    } ?: false
        }

        // Only for keyword searches without a category
        if (!searchResultEntity.hasKeyword() || searchResultEntity.hasCategoriesSet()) {
            return
        }

        // Suggestions supplied with the request take precedence; the auto-complete service is
        // queried only when there are none.
        val suggestionsWithCategories = requestData.suggestionsWithCategories

        if (suggestionsWithCategories.isNullOrEmpty()) {
            // Fall back to auto-complete

            searchResultEntity.autoCompleteUri?.let {
                // Without an autoCompleteUri the whole fallback is skipped and no bubbles are
                // injected.
                AutoCompleteRequest(it, searchResultEntity.keyword ?: "")
            }?.run {
                // Called synchronously; from loadInitial it runs inside safeFetchData's network
                // context, so its failures become the initial error state. Only entries with a
                // category whose phrase matches the keyword become suggestions, carrying just the
                // category name and id.
                AutoCompleteUseCase(this).request()
                        .filter {
                            it.category != null && matchesKeyword(
                                    it.phrase, searchResultEntity.keyword
                            )
                        }
                        .map { ac -> SearchSuggestion("", "", ac.category?.name, ac.category?.id) }
                        .run {
                            // The injector is called even when nothing matched, with an empty
                            // list.
                            SearchListViewInjector
                                    .injectCategoryBubble(searchResultEntity, this)
                        }
            }

        } else {
            // Use suggestions instead
            suggestionsWithCategories.filter{
                // Supplied suggestions are matched on their title rather than a phrase.
                matchesKeyword(it.title, searchResultEntity.keyword)
            }.let {
                SearchListViewInjector
                        .injectCategoryBubble(searchResultEntity, it)
            }
        }
    }
}
