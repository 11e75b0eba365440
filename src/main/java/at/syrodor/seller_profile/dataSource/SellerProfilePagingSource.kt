/*
 * Loads a seller's listings page by page, keyed by request data that holds a URL and a start
 * index, and reports a matching SearchResultsState through sendState on every load. load switches
 * to the IO dispatcher, fetches through the search use case and passes the result to
 * getPageFromData. getPageFromData builds the item list, adds an empty-state item on refresh,
 * links each item to its result, attaches a list config, tracks the view, emits the state and then
 * derives the previous and next keys. Failures are logged, turned into an error state that depends
 * on the load type, and returned as LoadResult.Error. getRefreshKey rebuilds a key from the item
 * nearest the anchor.
 */
package at.syrodor.seller_profile.dataSource

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.search.SearchListMode
import at.syrodor.models.search.entities.EmptySellerProfilePrivate
import at.syrodor.models.search.entities.HeaderItem
import at.syrodor.models.search.entities.SearchListItem
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.search.entities.ZeroResultsItem
import at.syrodor.models.search.listconfig.SellerProfileListConfig
import at.syrodor.models.search.toSearchListMode
import at.syrodor.models.sellerprofile.SellerProfileSearchResultRequestData
import at.syrodor.network_usecases.search.SearchResultUseCase
import at.syrodor.seller_profile.searchresults.SearchResultsState
import at.syrodor.seller_profile.searchresults.SearchResultsState.ErrorState
import at.syrodor.seller_profile.searchresults.SearchResultsState.FatalErrorState
import at.syrodor.seller_profile.searchresults.SearchResultsState.ListModeState
import at.syrodor.seller_profile.searchresults.SearchResultsState.ResultItemState
import at.syrodor.seller_profile.searchresults.SearchResultsState.RetryableErrorState
import at.syrodor.seller_profile.searchresults.SearchResultsState.SingleResultState
import at.syrodor.stores.impl.UserDetailsInfoStoreImpl
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import connectivity.ConnectivityUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.ErrorMessageProvider
import unnamed.TrackingServices
import unnamed.isTablet

/**
 * Paging source for a seller's listings; every loaded page also emits a SearchResultsState through
 * sendState, so the UI state follows each load.
 */
class SellerProfilePagingSource(
    private val sendState: suspend (SearchResultsState) -> Unit,
    private val context: Context
) : PagingSource<SellerProfileSearchResultRequestData, SearchListItem>(), KoinComponent {

    /**
     * Injected lazily through Koin, so it is resolved on first use inside load.
     */
    private val searchUseCase: SearchResultUseCase by inject()
    /**
     * Read only on refresh-type loads, for the list mode the user stored.
     */
    private val sellerStore: UserDetailsInfoStoreImpl by inject()
    private val trackingServices: TrackingServices by inject()

    /**
     * Relies on getPageFromData having set searchResult on every item, so the nearest item leads
     * back to the selfLink and start index of its own page.
     */
    override fun getRefreshKey(state: PagingState<SellerProfileSearchResultRequestData, SearchListItem>): SellerProfileSearchResultRequestData? {
        // With no anchor, null tells Paging to use the initial key.
        val anchorPosition = state.anchorPosition ?: return null
        val searchListItem = state.closestItemToPosition(anchorPosition)
        // Without a matching item or link, the URL falls back through orEmpty and startIdx falls
        // back to 0.
        val uri = searchListItem?.searchResult?.searchContextLinks?.getUri("selfLink").orEmpty()
        return SellerProfileSearchResultRequestData(
            url = uri,
            startIdx = searchListItem?.searchResult?.startIdxResultSet ?: 0
        )
    }

    override suspend fun load(
        params: LoadParams<SellerProfileSearchResultRequestData>,
    ): LoadResult<SellerProfileSearchResultRequestData, SearchListItem> = withContext(Dispatchers.IO) {
        // A missing key yields an empty page with null prev and next keys, which ends paging in
        // both directions.
        val requestData = params.key
            ?: return@withContext LoadResult.Page(emptyList(), prevKey = null, nextKey = null)
        try {
            val searchResult = searchUseCase.processWithFavorites(requestData).searchResult
            getPageFromData(searchResult, requestData, params)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other failure is logged, mapped to a state by toErrorState and returned as
            // Error, so Paging can retry the same key.
            WhLogger.error(LogCategory.NETWORK, this@SellerProfilePagingSource, e, e.message.orEmpty())
            sendState(params.toErrorState(e))
            LoadResult.Error(e)
        }
    }

    /**
     * Offline the offline message is used, online the message for the failed request.
     */
    private fun createErrorMessage(error: Exception): ErrorMessage =
        if (ConnectivityUtils.isNetworkAvailable(context)) {
            ErrorMessageProvider.getError(context, error)
        } else {
            ErrorMessageProvider.getNetworkError(context)
        }

    /**
     * The error state kind follows the load: a next page is retryable, a previous page is fatal,
     * the first load is a plain error.
     */
    private fun LoadParams<SellerProfileSearchResultRequestData>.toErrorState(error: Exception): ErrorState {
        return when (this) {
            is LoadParams.Append -> RetryableErrorState(createErrorMessage(error))
            is LoadParams.Prepend -> FatalErrorState(createErrorMessage(error))
            else -> ErrorState(createErrorMessage(error))
        }
    }

    private suspend fun SearchResultEntity.getLoadedState(
        params: LoadParams<SellerProfileSearchResultRequestData>,
    ): SearchResultsState {
        // Appends emit SingleResultState and prepends emit ResultItemState; only a refresh works
        // out the list mode.
        return when (params) {
            is LoadParams.Append -> SingleResultState(this)
            is LoadParams.Prepend -> ResultItemState(this)
            else -> {
                // Falls back to MODE_LIST when config is null, although getPageFromData sets
                // config before it calls this.
                val listConfig = config ?: return ListModeState(this, SearchListMode.MODE_LIST)

                val userListMode = sellerStore.getStoredUserListMode()
                val serverMetaDataMode = metaData?.viewMode?.toSearchListMode()
                // The stored user choice, the server view mode, device size and vertical decide
                // the mode.
                val androidDefaultListMode =
                    listConfig.determineListMode(
                        userListMode,
                        serverMetaDataMode,
                        context.isTablet(),
                        verticalId
                    )
                return ListModeState(this, androidDefaultListMode)
            }
        }
    }

    private suspend fun getPageFromData(
        item: SearchResultEntity,
        requestData: SellerProfileSearchResultRequestData,
        params: LoadParams<SellerProfileSearchResultRequestData>,
    ): LoadResult<SellerProfileSearchResultRequestData, SearchListItem> {
        // resultItems is a new list filled from listItems, so adding the empty-state item does not
        // change listItems itself.
        item.resultItems = arrayListOf<SearchListItem>().apply {
            addAll(item.listItems.orEmpty())
        }

        // add an empty-state item
        if (params is LoadParams.Refresh) {
            item.resultItems?.apply {
                // When navigators are selected, no empty-state item is added and the page stays as
                // returned.
                if (item.hasSelectedNavigators())
                    return@apply
                // only a header or no items at all
                if (size == 1 && last() is HeaderItem || isEmpty()) {
                    // A private profile gets EmptySellerProfilePrivate after any header, with a
                    // null isFollowing treated as false.
                    if (requestData.isPrivate == true) {
                        add(
                            size,
                            EmptySellerProfilePrivate(isFollowing = requestData.isFollowing ?: false)
                        )
                    } else {
                        add(ZeroResultsItem(context.getString(2131953655), 2131886088))
                    }
                }
            }
        }

        // link each item back to its search result
        item.resultItems?.forEach {
            // Each item holds the whole entity; getRefreshKey reads the selfLink and start index
            // through this reference.
            it.searchResult = item
        }

        val listConfig = SellerProfileListConfig(item.verticalId)
        val isTablet = context.isTablet()
        val viewModeEnum = item.metaData?.viewMode?.toSearchListMode()
        listConfig.setAllowSuperList(isTablet, viewModeEnum, item.verticalId)
        item.config = listConfig

        // Tracking fires on every load, appends and prepends included.
        trackingServices.pulseTracker.sendListingViewed(item.taggingData?.pulseData, item.seoUrl)
        // The state is sent before the page is returned, so the UI state can arrive ahead of the
        // items.
        sendState(item.getLoadedState(params))

        val listItems: List<SearchListItem> = item.resultItems?.toList().orEmpty()
        // An empty page gets no keys; after a refresh an added empty-state item makes the list
        // non-empty, so keys still follow the links.
        val prevKey =
            if (item.resultItems.isNullOrEmpty())
                null
            else
                item.prevLink?.let {
                    SellerProfileSearchResultRequestData(
                        url = it,
                        startIdx = item.startIdxResultSet,
                        isPrivate = requestData.isPrivate
                    )
                }

        val nextKey =
            if (item.resultItems.isNullOrEmpty())
                null
            else
                item.nextLink?.let {
                    SellerProfileSearchResultRequestData(
                        url = it,
                        startIdx = item.startIdxResultSet + (item.resultItems?.size ?: 0),
                        isPrivate = requestData.isPrivate
                    )
                }

        return LoadResult.Page(
            listItems,
            prevKey = prevKey,
            nextKey = nextKey
        )
    }
}
