/*
 * Builds a paged flow of the user's own ads and reports it to the UI as Loading, Loaded or Error
 * states. getMyAdsPagerFlow records a search link, a keyword and a refresh flag, reads the page
 * size from settings, then calls load. load picks the first request link from one of four sources:
 * the explicit link, the keyword placed into the keyword navigator's base URL, the flow already
 * built, or the paged-ads link with or without saved filters. setupMyAdsPagerAndPagingSource wraps
 * that link in a Pager, caches its flow in this model's scope and keeps it for later reuse.
 */
package at.syrodor.myads.parcel

import android.content.Context
import android.os.Bundle
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import at.syrodor.convenience.datastore.getIntDefault
import at.syrodor.models.addetail.dto.AdDetail
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.profile.myads.MyAdsNavigator
import at.syrodor.myads.paging.MyAdsPagingSource
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.stores.impl.MyAdsFilterStoreImpl
import at.syrodor.stores.impl.UserCredentialStoreImpl
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import kotlinx.coroutines.flow.Flow
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import unnamed.MyAdsPagingUiState
import unnamed.ViewUtils5
import unnamed.MyGroupedAdsRequest
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class MyAdsPagingFlowUseCaseModel(bundle: Bundle): SimpleNetworkUseCaseModel<MyAdsPagingUiState>(0, bundle) {

    /**
     * Newest paging source from the Pager's factory; the navigator getters read its first cached
     * item, so they return null until a page has loaded.
     */
    internal var pagingState: MyAdsPagingSource? = null
    var pagingFlow: Flow<PagingData<AdDetail>>? = null
    /**
     * storedKey and keywordParam are used once: load sets each back to null after building a pager
     * from it, so the next load falls through to the later branches.
     */
    var storedKey: String? = null
    var keywordParam: String? = null
    var refresh: Boolean = false

    val sourceFactory: MyGroupedAdsRequest by inject()
    val filterStore: MyAdsFilterStoreImpl by inject()
    val pagerScope: PulseTracker by inject()
    val settingsStore: DataStore<Preferences> by inject(named("settings"))

    /**
     * Reset from settings before every load; it is used as the Pager's page size, its initial load
     * size and the "rows" query parameter.
     */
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
            pageSize = settingsStore.getIntDefault(
                // string resource with the settings key of the page size
                ViewUtils5.getStringWithArgs(get<Context>(), 2131952061),
                50
            )
            load()
        }
    }

    override suspend fun load() {
        // The branches are tried in order: explicit link, then keyword, then reuse or rebuild. The
        // first two save their link as the filters, so a later non-refresh load starts from it
        // again.
        storedKey
            ?.let {
                filterStore.saveMyAdsFilters(it)
                setupMyAdsPagerAndPagingSource { it }
                storedKey = null
            }
            ?: keywordParam?.let { param ->
                val navigator = this.getKeywordNavigator() ?: return
                val info = navigator.urlConstructionInformation ?: return
                // Name of the navigator's first URL parameter, or empty when it is missing. With
                // base "?keyword=a&x=1" and param "b", the result is "?x=1&keyword=b".
                val orDefault =
                    info.urlParams?.get(0)?.urlParameterName
                        .orEmpty()
                val baseUrlString = info.baseUrl
                val u: HttpUrl? = baseUrlString?.toHttpUrlOrNull()
                // Null when the base URL does not parse; that null is still saved and passed on as
                // the link.
                val baseUrl: String? =
                    u?.newBuilder()?.let { builder ->
                        builder.removeAllQueryParameters(orDefault)
                        builder.addQueryParameter(orDefault, param)
                        builder.build().toString()
                    }
                filterStore.saveMyAdsFilters(baseUrl)
                setupMyAdsPagerAndPagingSource({ baseUrl })
                keywordParam = null
            }
            ?: run {
                // The cached flow is sent again only when refresh is false. A refresh clears the
                // saved filters and rebuilds from the unfiltered link.
                pagingFlow
                    ?.takeIf { !refresh }
                    ?.let { flow -> send(MyAdsPagingUiState.Loaded(flow)) }
                    ?: run {
                        if (refresh) {
                            filterStore.clearMyAdsFilters()
                            setupMyAdsPagerAndPagingSource { myAdsLink() }
                        } else {
                            val key = filterStore.getMyAdsFilters()
                            setupMyAdsPagerAndPagingSource { myAdsLink(key) }
                        }
                    }
            }
    }

    override suspend fun handleError(message: ErrorMessage) {
        WhLogger.log(LogCategory.DEBUG, this, "sendError(): $message", *emptyArray())
        send(MyAdsPagingUiState.Error(message))
    }

    /**
     * The user's list of own ads, asking for [pageSize] rows a page, with the stored [filters]
     * (MyAdsFilterStoreImpl's keys are the query parameters it saved them from) whose value is
     * set; null when the link does not parse. The user's context links must be loaded.
     */
    private fun myAdsLink(filters: Map<String, String?> = emptyMap()): String? {
        // Throws when the user's context links are not loaded, or when store is not a
        // UserCredentialStoreImpl.
        val link = (store as UserCredentialStoreImpl).userContextLinks?.getShowPagedAdsFromUserLink()!!
        // setQueryParameter replaces any existing "rows" or filter value instead of adding a
        // duplicate.
        return link.toHttpUrlOrNull()?.newBuilder()
            ?.setQueryParameter("rows", pageSize.toString())
            ?.apply { filters.forEach { (name, value) -> if (value != null) setQueryParameter(name, value) } }
            ?.build()?.toString()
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
        send(MyAdsPagingUiState.Loading)
        // The link lambda runs inside the IO request, so myAdsLink and the filter lookup happen
        // there.
        NetworkRequestSyncer.doIORequest(this) {
            val searchLink = myAdsSearchLink()
            Pager(
                config = PagingConfig(
                    pageSize = pageSize,
                    initialLoadSize = pageSize
                ),
                initialKey = searchLink,
                pagingSourceFactory = { MyAdsPagingSource(sourceFactory, searchLink, pagerScope).also { pagingState = it } }
            ).flow.cachedIn(this@MyAdsPagingFlowUseCaseModel)
                .also {
                    pagingFlow = it
                    send(MyAdsPagingUiState.Loaded(it))
                }
        }
    }
}
