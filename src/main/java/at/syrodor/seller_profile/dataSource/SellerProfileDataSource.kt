/*
 * Loads a seller's search results page by page for the Android paging library and reports each
 * loading, loaded and error state to a channel. Every load runs in a launched coroutine, goes
 * through safeFetchData for the offline check and error handling, and then hands its items to the
 * paging callback. Before items are returned, prepareResultItems copies the fetched list into a
 * mutable resultItems list, and attachSearchResult links each item back to its page. The keys for
 * neighbouring pages are built from the page's prev and next links, so a null key stops paging in
 * that direction.
 */
package at.syrodor.seller_profile.dataSource

import android.content.Context
import androidx.paging.PageKeyedDataSource
import at.syrodor.convenience_network.networkErrorMessage
import at.syrodor.convenience_network.offlineErrorMessage
import at.syrodor.models.search.entities.EmptySellerProfilePrivate
import at.syrodor.models.search.entities.HeaderItem
import at.syrodor.models.search.entities.SearchListItem
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.search.entities.ZeroResultsItem
import at.syrodor.models.search.model.SearchResultRequestData
import at.syrodor.models.search.model.SearchResultRequestResultData
import at.syrodor.models.sellerprofile.SellerProfileSearchResultRequestData
import at.syrodor.network_syncers.NetworkManagerBridger
import at.syrodor.seller_profile.R
import at.syrodor.seller_profile.um.SellerProfileResultState
import at.syrodor.whlog.LogCategory
import core.base.connectivity.NetworkUtils
import core.base.logging.LogWriter
import core.base.network.search.SearchService
import core.base.util.checks.SearchResultUtils
import core.base.util.coroutines.CoroutineScopeHolder
import core.base.util.coroutines.JobDelegate
import core.base.util.resources.ColorResolver
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

/** Pages a seller profile's search results and publishes the loading states to [stateChannel]. */
class SellerProfileDataSource(
        private val requestData: SellerProfileSearchResultRequestData,
        private val stateChannel: Channel<SellerProfileResultState>,
        private val context: Context
) : PageKeyedDataSource<SellerProfileSearchResultRequestData, SearchListItem>(),
        NetworkManagerBridger,
        CoroutineScopeHolder,
    KoinComponent {

    override val job: Job by JobDelegate()

   /**
    * Lazily resolved through Koin, and used for the initial request and every later page request.
    */
   private val injectedService: SearchService by inject()

    override val disposables = m.c.g0.a()

    /**
     * Resolved from Koin again on every read, under the given qualifier and with this class's name
     * as the parameter.
     */
    override val preSyncerCompletable: m.c.a
        get() = get(named("PRE_SYNCER_COMPLETABLE")) { parametersOf(javaClass.toString()) }

    override fun loadInitial(
        params: LoadInitialParams<SellerProfileSearchResultRequestData>,
        callback: LoadInitialCallback<SellerProfileSearchResultRequestData, SearchListItem>
    ) {
        // loadInitial returns at once, and the paging callback is invoked later from this
        // coroutine.
        launch {
            // A result already carried by requestData is shown without a network call, so no
            // DataLoading state is sent for it.
            val preLoadedSearchResult = requestData.searchResult
            if (SearchResultUtils.hasResults(preLoadedSearchResult)) {
                handleInitialResult(preLoadedSearchResult, callback)
            } else {
                // offer does not suspend, unlike the send used for every other state.
                stateChannel.offer(SellerProfileResultState.DataLoading)
                safeFetchData({
                    val searchResultEntity = injectedService.requestSearchResult(requestData).searchResult
                    prepareResultItems(searchResultEntity)
                    handleInitialResult(searchResultEntity, callback)
                }, SellerProfileResultState.Error(buildErrorMessage()) {
                    loadInitial(params, callback)
                })
            }
        }
    }

    private suspend fun handleInitialResult(
        searchResultEntity: SearchResultEntity,
        callback: LoadInitialCallback<SellerProfileSearchResultRequestData, SearchListItem>
    ) {
        // prepareResultItems always assigns a new list, so the let block below always runs.
        prepareResultItems(searchResultEntity)
        searchResultEntity.resultItems?.let { resultItems ->
            if (resultItems.isEmpty() || resultItems.size == 1 && resultItems.first() is HeaderItem) {
                if (requestData.isPrivate == true) {
                    resultItems.add(
                        resultItems.size,
                        EmptySellerProfilePrivate(requestData.isFollowing ?: false)
                    )
                } else {
                    resultItems.add(
                        ZeroResultsItem(
                            ColorResolver.getString(
                                context,
                                R.string.seller_profile_dialog_zero_items
                            ),
                            R.raw.empty_userprofile
                        )
                    )
                }
            }
            callback.onResult(
                resultItems,
                createPrevRequest(searchResultEntity, requestData),
                createNextRequest(searchResultEntity, requestData)
            )
            // Runs after onResult, so any placeholder added above also gets its searchResult set.
            attachSearchResult(searchResultEntity)
        }
        // InitialDataLoaded is sent whether or not a placeholder was added.
        stateChannel.send(SellerProfileResultState.InitialDataLoaded(searchResultEntity))
    }

    private fun attachSearchResult(searchResultEntity: SearchResultEntity) {
        searchResultEntity.resultItems?.forEach {
            it.searchResult = searchResultEntity
        }
    }

    override fun loadBefore(
        params: LoadParams<SellerProfileSearchResultRequestData>,
        callback: LoadCallback<SellerProfileSearchResultRequestData, SearchListItem>
    ) {
        launch {
            // The loading state is sent before the offline check, so an offline attempt emits
            // DataLoadingBefore followed by ErrorBeforeLoading.
            stateChannel.send(SellerProfileResultState.DataLoadingBefore)
            this@SellerProfileDataSource.safeFetchData({
                val additionalSearchResultRequestModel =
                    injectedService.requestSearchResult(params.key as SearchResultRequestData)
                sendAdditionalPage(
                    additionalSearchResultRequestModel,
                    callback,
                    SellerProfileResultState.PagingLoadedBefore(additionalSearchResultRequestModel.searchResult),
                    createPrevRequest(additionalSearchResultRequestModel.searchResult, params.key as SellerProfileSearchResultRequestData)
                )
            }, SellerProfileResultState.ErrorBeforeLoading(buildErrorMessage()) {
                loadBefore(params, callback)
            })
        }
    }

    override fun loadAfter(
        params: LoadParams<SellerProfileSearchResultRequestData>,
        callback: LoadCallback<SellerProfileSearchResultRequestData, SearchListItem>
    ) {
        launch {
            // Mirrors loadBefore but follows nextLink; the new key's start index comes from
            // createNextRequest.
            stateChannel.send(SellerProfileResultState.DataLoadingAfter)
            safeFetchData({
                val additionalSearchResultRequestModel =
                    injectedService.requestSearchResult(params.key as SearchResultRequestData)
                sendAdditionalPage(
                    additionalSearchResultRequestModel,
                    callback,
                    SellerProfileResultState.PagingLoadedAfter(additionalSearchResultRequestModel.searchResult),
                    createNextRequest(
                        additionalSearchResultRequestModel.searchResult,
                        params.key as SellerProfileSearchResultRequestData
                    )
                )
            }, SellerProfileResultState.ErrorAfterLoading(buildErrorMessage()) {
                loadAfter(params, callback)
            })
        }
    }

    private fun prepareResultItems(searchResultEntity: SearchResultEntity) {
        // Rebuilding from listItems on each call means a second call does not insert a second
        // header, which matters because the initial fetch path calls this twice.
        val resultItemsList = ArrayList<SearchListItem>()
        resultItemsList.addAll(searchResultEntity.listItems)
        searchResultEntity.resultItems = resultItemsList
        // isPrivate must be exactly false: with null or true no header is inserted, even when a
        // previous page exists.
        if (requestData.isPrivate == false && SearchResultUtils.hasPrevLink(
                searchResultEntity.prevLink
            )
        ) {
            searchResultEntity.resultItems?.add(0, HeaderItem())
        }
    }

    private fun createNextRequest(
        searchResultEntity: SearchResultEntity,
        requestData: SellerProfileSearchResultRequestData
    ): SellerProfileSearchResultRequestData? {
        val nextLink = searchResultEntity.nextLink
        return if (nextLink != null)
            // The next page starts where this one ended: with startIdxResultSet 40 and 20 result
            // items the new start is 60. Only the fetched list items are counted, so a HeaderItem
            // or placeholder added here does not shift the count.
            SellerProfileSearchResultRequestData(
                nextLink,
                searchResultEntity.startIdxResultSet + (searchResultEntity.listItems?.size ?: 0),
                requestData.isPrivate,
                searchResult = requestData.searchResult)
        else null
    }

    /**
     * The previous key keeps this page's start index unchanged. For example, a page with
     * startIdxResultSet 40 yields a prev key that also carries 40, together with prevLink and the
     * original searchResult.
     */
    private fun createPrevRequest(
        searchResultEntity: SearchResultEntity,
        requestData: SellerProfileSearchResultRequestData
    ): SellerProfileSearchResultRequestData? {
        val prevLink = searchResultEntity.prevLink
        return if (prevLink != null)
            SellerProfileSearchResultRequestData(
                prevLink,
                searchResultEntity.startIdxResultSet,
                requestData.isPrivate,
                searchResult = requestData.searchResult)
        else null
    }

    /**
     * Offline is checked separately from the request failure, so the user sees an offline message
     * rather than a generic network one.
     */
    private fun buildErrorMessage() = if (NetworkUtils.isOffline(context)) {
        offlineErrorMessage(context)
    } else {
        networkErrorMessage(context)
    }

    /**
     * When offline, no request is made and only the error state is sent. Otherwise the block runs
     * inside performRequest. Any exception from the request, from preparing the items or from the
     * callback leads to the error state instead.
     */
    private suspend fun safeFetchData(
        requestAndPrepareSearchResult: suspend () -> Unit,
        error: SellerProfileResultState.Error
    ) {
        try {
            if (NetworkUtils.isOffline(context)) {
                emitErrorState(error)
            } else {
                performRequest {
                    requestAndPrepareSearchResult()
                }
            }
        } catch (e: Exception) {
            // Sending the error can itself throw, for example on a closed channel, and this nested
            // catch keeps that from propagating out of the coroutine.
            try {
                emitErrorState(error)
            } catch (e: Exception) {
                LogWriter.error(LogCategory.APP, null, e, "Error while executing safe{} block")
            }
        }
    }

    /**
     * Items are prepared and linked to their page before onResult, and the state is sent only
     * after the callback has received the page.
     */
    private suspend fun sendAdditionalPage(
        additionalSearchResultRequestModel: SearchResultRequestResultData,
        callback: LoadCallback<SellerProfileSearchResultRequestData, SearchListItem>,
        resultState: SellerProfileResultState,
        newRequestData: SellerProfileSearchResultRequestData?
    ) {
        prepareResultItems(additionalSearchResultRequestModel.searchResult)
        attachSearchResult(additionalSearchResultRequestModel.searchResult)
        callback.onResult(
            additionalSearchResultRequestModel.searchResult.resultItems ?: emptyList(),
            newRequestData
        )
        stateChannel.send(resultState)
    }

    private suspend fun emitErrorState(error: SellerProfileResultState.Error) {
        // send suspends until the channel accepts the state and throws if the channel is closed;
        // safeFetchData catches that.
        stateChannel.send(error)
    }
}
