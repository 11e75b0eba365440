package at.syrodor.myads.parcel

import android.os.Bundle
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import at.syrodor.convenience.datastore.getIntDefault
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.profile.myads.MyAdsNavigator
import at.syrodor.myads.paging.MyAdsPagingSource
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.stores.impl.MyAdsFilterStoreImpl
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import unnamed.DispatcherRef
import unnamed.FlowSource
import unnamed.KeyValueDataStore
import unnamed.MyAdsDependencyLambda
import unnamed.MyAdsPagingError
import unnamed.MyAdsPagingLoaded
import unnamed.MyAdsPagingLoading
import unnamed.MyAdsPagingSupplier
import unnamed.MyAdsPagingUiState
import unnamed.MyAdsSearchLinkSupplier
import unnamed.ViewModelProviderLambda
import unnamed.ViewUtils5
import unnamed.WebUrl
import unnamed.WebUrlBuilder

class MyAdsPagingFlowUseCaseModel(bundle: Bundle): SimpleNetworkUseCaseModel<MyAdsPagingUiState>(0, bundle) {

    var pagingState: MyAdsPagingSource? = null
    var pagingFlow: FlowSource? = null
    var storedKey: String? = null
    var keywordParam: String? = null
    var refresh: Boolean = false

    val sourceFactory by lazy(LazyThreadSafetyMode.SYNCHRONIZED, MyAdsDependencyLambda(this, 0))
    val store by lazy(LazyThreadSafetyMode.SYNCHRONIZED, MyAdsDependencyLambda(this, 1))
    val pagerScope by lazy(LazyThreadSafetyMode.SYNCHRONIZED, MyAdsDependencyLambda(this, 2))
    val settingsStore by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ViewModelProviderLambda(8, this, DispatcherRef("settings"))
    )

    var pageSize = 50

    fun getMyAdsPagerFlow(
        searchLink: String? = null,
        keywordParam: String? = null,
        refresh: Boolean = false
    ) {
        storedKey = searchLink
        this.keywordParam = keywordParam
        this.refresh = refresh
        launchFlow {
            pageSize = (settingsStore as KeyValueDataStore).getIntDefault(
                // string resource with the settings key of the page size
                ViewUtils5.getStringWithArgs(getContext(), 2131952061),
                50
            )
            load()
        }
    }

    /**
     * Requests are handled in priority order: a pending search link first, then a pending keyword,
     * else the cached or stored filters. Each pending value is cleared after use, so a later load
     * falls through to the next branch.
     */
    override suspend fun load() {
        storedKey
            ?.let {
                (store as MyAdsFilterStoreImpl).saveMyAdsFilters(it)
                setupMyAdsPagerAndPagingSource(MyAdsSearchLinkSupplier(this, 0))
                storedKey = null
            }
            ?: keywordParam?.let { param ->
                val navigator = this.getKeywordNavigator() ?: return
                val info = navigator.getUrlConstructionInformation() ?: return
                val orDefault =
                    info.getUrlParams()?.get(0)?.getUrlParameterName()
                        .orEmpty()
                val baseUrlString = info.getBaseUrl()
                val u: WebUrl? = if (baseUrlString != null) {
                    try {
                        val builder = WebUrlBuilder()
                        // A base URL that fails to parse yields a null URL rather than an
                        // exception, so the null filter is saved and the pager starts with a null
                        // key.
                        builder.parse(null, baseUrlString)
                        builder.build()
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                } else {
                    null
                }
                val baseUrl: String? =
                    u?.newBuilder()?.let { builder ->
                        builder.removeAllQueryParameters(orDefault)
                        builder.addQueryParameter(orDefault, param)
                        builder.build().url
                    }
                (store as MyAdsFilterStoreImpl).saveMyAdsFilters(baseUrl)
                setupMyAdsPagerAndPagingSource({ baseUrl })
                keywordParam = null
            }
            ?: run {
                // An existing flow is reused unless a refresh was requested, which keeps the
                // paging cache across reloads.
                pagingFlow
                    ?.takeIf { !refresh }
                    ?.let { flow -> send(MyAdsPagingLoaded(flow)) }
                    ?: run {
                        if (refresh) {
                            (store as MyAdsFilterStoreImpl).clearMyAdsFilters()
                            setupMyAdsPagerAndPagingSource(MyAdsSearchLinkSupplier(this, 1))
                        } else {
                            val key = (store as MyAdsFilterStoreImpl).getMyAdsFilters()
                            setupMyAdsPagerAndPagingSource(MyAdsPagingSupplier(13, this, key))
                        }
                    }
            }
    }

    /**
     * Errors are logged at debug level and passed on to observers as an error state.
     */
    override suspend fun handleError(message: ErrorMessage) {
        WhLogger.log(LogCategory.DEBUG, this, "sendError(): $message", *emptyArray())
        send(MyAdsPagingError(message))
    }

    fun getAdStatusNavigator(): MyAdsNavigator? =
        pagingState?.cachedItems?.firstOrNull()?.navigators?.find {
            it.id == "adStatus"
        }

    fun getKeywordNavigator(): MyAdsNavigator? =
        pagingState?.cachedItems?.firstOrNull()?.navigators?.find {
            it.id == "keyword"
        }

    suspend fun setupMyAdsPagerAndPagingSource(myAdsSearchLink: () -> String?) {
        send(MyAdsPagingLoading)
        NetworkRequestSyncer.doIORequest(this) {
            // The link is resolved inside the IO request, after the loading state has been sent.
            val searchLink = myAdsSearchLink()
            Pager(
                config = PagingConfig(
                    pageSize = pageSize,
                    initialLoadSize = pageSize
                ),
                initialKey = searchLink,
                pagingSourceFactory = MyAdsPagingSupplier(14, this, searchLink)
            ).flow.cachedIn(this)
                .also {
                    // The flow is stored before it is sent so a later non-refresh load can resend
                    // the same cached flow.
                    pagingFlow = it
                    send(MyAdsPagingLoaded(it))
                }
        }
    }
}
