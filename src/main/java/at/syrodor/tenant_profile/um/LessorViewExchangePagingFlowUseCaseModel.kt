package at.syrodor.tenant_profile.um

import android.os.Bundle
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.stores.impl.UserCredentialStoreImpl
import at.syrodor.tenant_profile.paging.LessorOverviewPagingSource
import kotlinx.coroutines.flow.Flow
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.koin.core.component.inject
import unnamed.LessorExchangeApi
import unnamed.PagingDataState
import unnamed.ViewState
import unnamed.ViewStateError
import unnamed.ViewStateBase

class LessorViewExchangePagingFlowUseCaseModel(
    bundle: Bundle
) : SimpleNetworkUseCaseModel<ViewStateBase>(
    0,
    bundle
) {
    private val lessorOverviewRepository: LessorExchangeApi by inject()
    var pagingSource: LessorOverviewPagingSource? = null
    private var pagingData: Flow<PagingData<*>>? = null
    private var sortChanged: Boolean? = null
    /**
     * Sort order, ad uuid and showArchived are restored from the bundle and written back in
     * saveState.
     */
    private var sortAscending = bundle.getBoolean("BUNDLE_SORT_OPTION", false)
    private var adUuid: String? = bundle.getString("BUNDLE_AD_UUID")
    private var showArchived = bundle.getBoolean("BUNDLE_SHOULD_SHOW_ARCHIVE", false)
    
    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString("BUNDLE_AD_UUID", adUuid)
        bundle.putBoolean("BUNDLE_SORT_OPTION", sortAscending)
        bundle.putBoolean("BUNDLE_SHOULD_SHOW_ARCHIVE", showArchived)
    }
    
    override suspend fun load() {
        val pagingDataLocal = pagingData
        // A cached flow is re-sent as is; only a sort or filter change forces a new Pager, so paging
        // position and loaded pages survive other reloads.
        if ((pagingDataLocal != null) && (sortChanged != true)) {
            send(PagingDataState(pagingDataLocal))
            return
        }
        send(ViewState.ACTIVE)
        
        NetworkRequestSyncer.doIORequest(this) {
            val userContextLinks = (store as UserCredentialStoreImpl).userContextLinks
            // Throws if the cached user context links or the exchange list link are missing; the
            // failure surfaces through the request syncer.
            val userContextLessorExchangeListLink = userContextLinks?.getLessorExchangeListLink()!!
            val baseUrl = userContextLessorExchangeListLink.toHttpUrlOrNull()
            
            val builder = baseUrl?.newBuilder()
            builder?.addQueryParameter("rows", "30")
            builder?.addQueryParameter("advertUuid", adUuid)
            // Two sort parameters are added: sortPosition descending first, then creation date in
            // the chosen direction as the tie-break.
            builder?.addQueryParameter("sort", "-sortPosition")
            builder?.addQueryParameter("sort", if (sortAscending) "+createdAt" else "-createdAt")
            builder?.addQueryParameter("expand", "rentalAdverts")
            builder?.addQueryParameter("archived", showArchived.toString())
            
            val lessorExchangeListLink = builder?.build()?.toString()
            // The list link is the key of the first page.
            pagingData = Pager(
                PagingConfig(
                    pageSize = 30,
                    initialLoadSize = 30,
                    enablePlaceholders = false
                ),
                initialKey = lessorExchangeListLink,
                pagingSourceFactory = {
                    LessorOverviewPagingSource(
                        api = lessorOverviewRepository
                    ).also { pagingSource = it }
                }
            ).flow.cachedIn(this@LessorViewExchangePagingFlowUseCaseModel)
            
            send(PagingDataState(pagingData))
        }
    }
    
    override suspend fun handleError(message: ErrorMessage) {
        send(ViewStateError)
    }
    
    fun getLessorOverviewFlow(adUuid: String, sortAscending: Boolean? = null, sortChanged: Boolean = false, showArchived: Boolean = false) {
        val filterChanged = (this.adUuid != adUuid) || (this.showArchived != showArchived)
        this.adUuid = adUuid
        // sortChanged is true when a given sortAscending differs from the stored one, when the ad
        // uuid or archive flag changes, or when the caller forces it; a null sortAscending keeps
        // the current order.
        this.sortChanged = false
        if (sortAscending != null) {
            this.sortChanged = (this.sortAscending != sortAscending)
            this.sortAscending = sortAscending
        }
        this.sortChanged = (this.sortChanged == true) || sortChanged || filterChanged
        this.showArchived = showArchived
        launchFlow { load() }
    }
}
