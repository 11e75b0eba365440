package at.syrodor.seller_profile.dataSource

import org.koin.core.component.inject
import android.content.Context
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
import at.syrodor.seller_profile.searchresults.SearchResultsState
import at.syrodor.seller_profile.searchresults.SearchResultsState.BasicErrorState
import at.syrodor.seller_profile.searchresults.SearchResultsState.FatalErrorState
import at.syrodor.seller_profile.searchresults.SearchResultsState.ListModeState
import at.syrodor.seller_profile.searchresults.SearchResultsState.ResultItemState
import at.syrodor.seller_profile.searchresults.SearchResultsState.RetryableErrorState
import at.syrodor.seller_profile.searchresults.SearchResultsState.SingleResultState
import kotlinx.coroutines.withContext
import unnamed.DispatcherProvider
import unnamed.ExtendedMarkerSource
import unnamed.IndexedProvider
import unnamed.InitProvider
import unnamed.InternalErrorProvider
import unnamed.InvalidationSignal
import unnamed.KoinComponentHost
import unnamed.PageTracker
import unnamed.PagingPage
import unnamed.PagingState
import unnamed.RefreshProvider
import unnamed.UserProfileRepository
import unnamed.ViewUtils
import unnamed.isNetworkAvailable
import unnamed.isTablet

/**
 * Paging source for a seller's listings; every loaded page also emits a SearchResultsState to
 * flowCollector, so the UI state follows each load.
 */
class SellerProfilePagingSource(
    private val flowCollector: ExtendedMarkerSource,
    private val context: Context
) : InvalidationSignal(), KoinComponentHost {

    private val cachedRepository: SellerProfileRepository by inject()
    private val sellerStore: UserProfileRepository by inject()
    private val pageTracker: PageTracker by inject()

    /**
     * Reloads from the anchored item's own search result, so a refresh restarts at the page that
     * item came from; with no anchor there is no key.
     */
    override fun getRefreshKey(state: PagingState): SellerProfileSearchResultRequestData? {
        val anchorPosition = state.anchorPosition ?: return null
        val searchListItem = state.getItem(anchorPosition) as SearchListItem?
        val uri = searchListItem?.searchResult?.searchContextLinks?.getUri("selfLink").orEmpty()
        return SellerProfileSearchResultRequestData(
            url = uri,
            startIdx = searchListItem?.searchResult?.startIdxResultSet ?: 0
        )
    }

    override suspend fun load(
        refreshKey: IndexedProvider,
    ): PagingPage = withContext(DispatcherProvider.IO) {
        return@withContext loadPage(refreshKey, this@SellerProfilePagingSource)
    }

    /**
     * With a connection the tablet-style connection error is used, without one the phone-style;
     * both are built from the same context.
     */
    private fun createErrorMessage() = if (context.isNetworkAvailable()) {
        ErrorMessage.createWithConnectionErrorTablet(context)
    } else {
        ErrorMessage.createWithConnectionErrorPhone(context, null)
    }

    /**
     * The error state kind follows the key type: InitProvider is retryable, InternalErrorProvider
     * is fatal, any other key is a basic error.
     */
    private fun IndexedProvider.toLoadState(): BasicErrorState {
        return when (this) {
            is InitProvider -> RetryableErrorState(createErrorMessage())
            is InternalErrorProvider -> FatalErrorState(createErrorMessage())
            else -> BasicErrorState(createErrorMessage())
        }
    }

    private suspend fun SearchResultEntity.getLoadedState(
        refreshKey: IndexedProvider,
    ): SearchResultsState {
        return when (refreshKey) {
            is InitProvider -> SingleResultState(this)
            is InternalErrorProvider -> ResultItemState(this)
            else -> {
                // Without a list config the mode falls back to MODE_LIST and the stored user mode
                // is never read.
                val listConfig = config ?: return ListModeState(this, SearchListMode.MODE_LIST)

                val userListMode = sellerStore.getStoredUserListMode()
                val serverMetaDataMode = metaData?.viewMode?.toSearchListMode()
                // The stored user choice, the server view mode, device size and vertical decide
                // the mode; a null result again means MODE_LIST.
                val androidDefaultListMode =
                    listConfig.determineListMode(
                        userListMode,
                        serverMetaDataMode,
                        context.isTablet(),
                        verticalId
                    ) ?: SearchListMode.MODE_LIST
                return ListModeState(this, androidDefaultListMode)
            }
        }
    }

    private suspend fun getPageFromData(
        item: SearchResultEntity,
        requestData: SellerProfileSearchResultRequestData,
        refreshKey: IndexedProvider,
    ): PagingPage {
        // Copies listItems into a fresh list so the empty-state item added below never changes
        // listItems itself.
        item.resultItems = arrayListOf<SearchListItem>().apply {
            addAll(item.listItems)
        }

        // add an empty-state item
        if (refreshKey is RefreshProvider) {
            item.resultItems?.apply {
                // With active navigators an empty list means the filters hide everything, so no
                // seller empty state is added.
                if (item.hasSelectedNavigators())
                    return@apply
                // only a header or no items at all
                if (size == 1 && last() is HeaderItem || isEmpty()) {
                    if (requestData.isPrivate == true) {
                        add(
                            size,
                            EmptySellerProfilePrivate(showFollowerInfo = requestData.isFollowing ?: false)
                        )
                    } else {
                        val keinInserateString =
                            ViewUtils.getStringWithArgs(context, 2131953655)
                        add(ZeroResultsItem(keinInserateString, 2131886088))
                    }
                }
            }
        }

        // link each item back to its search result
        item.resultItems?.forEach {
            // Each item keeps its page's result, which getRefreshKey reads later to rebuild a key.
            it.searchResult = item
        }

        val verticalId = item.verticalId
        val listConfig = SellerProfileListConfig(verticalId)
        val isTablet = context.isTablet()
        val viewModeEnum = item.metaData?.viewMode?.toSearchListMode()
        listConfig.setAllowSuperList(isTablet, viewModeEnum, item.verticalId)
        item.config = listConfig

        pageTracker.pulseTracker.setupPulse(item.taggingData?.pulseData, item.seoUrl)
        // The state is sent after config is set, because getLoadedState reads config.
        flowCollector.sendSuspending(item.getLoadedState(refreshKey))

        val listItems: List<SearchListItem> = item.resultItems?.toList().orEmpty()
        // An empty page has neither a previous nor a next key, so paging stops even when links
        // exist.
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
                    // The next page starts after this one: startIdx 20 with 10 items gives 30. The
                    // count includes any header or empty-state item.
                    SellerProfileSearchResultRequestData(
                        url = it,
                        startIdx = item.startIdxResultSet + (item.resultItems?.size ?: 0),
                        isPrivate = requestData.isPrivate
                    )
                }

        return PagingPage(
            listItems,
            prevKey = prevKey,
            nextKey = nextKey
        )
    }
}
