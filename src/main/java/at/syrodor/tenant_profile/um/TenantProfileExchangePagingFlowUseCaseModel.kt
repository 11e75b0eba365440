/*
 * Exposes a paged list of tenant profile exchanges as view state. load builds a Pager whose first
 * key is the user's exchange-list link with sort and rows query parameters, caches its flow in
 * this model's scope and sends it wrapped in PagingDataState. The flow is kept, so later load
 * calls resend the same cached stream instead of querying again. Each page source the pager
 * creates is published through pagingSource, so callers can reach the current one.
 */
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
import at.syrodor.tenant_profile.paging.TenantProfileExchangePagingSource
import kotlinx.coroutines.flow.Flow
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.koin.core.component.inject
import unnamed.PagingDataState
import unnamed.TenantProfileExchangeClient
import unnamed.ViewState
import unnamed.ViewStateBase
import unnamed.ViewStateError

class TenantProfileExchangePagingFlowUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<ViewStateBase>(0, bundle) {
    private val service: TenantProfileExchangeClient by inject()
    /**
     * Reassigned every time the pager's factory runs, for example after an invalidation, so it
     * points at the newest source.
     */
    var pagingSource: TenantProfileExchangePagingSource? = null
    private var pagingFlow: Flow<PagingData<*>>? = null

    override suspend fun handleError(message: ErrorMessage) {
        send(ViewStateError)
    }

    fun loadTenantProfileExchangeFlow() {
        launchFlow { load() }
    }

    /**
     * Emits ViewState.ACTIVE before a new pager is built, then the PagingDataState; any failure is
     * reported as ViewStateError.
     */
    public override suspend fun load() {
        // an already created flow is handed out again instead of starting a new pager
        pagingFlow?.run {
            send(PagingDataState(this))
            return
        }
        send(ViewState.ACTIVE)
        NetworkRequestSyncer.doIORequest(this) {
            val tenantProfileExchangeUrl = (store as UserCredentialStoreImpl).userContextLinks?.getTenantExchangeListLink()!!
            val initialPageUrl = tenantProfileExchangeUrl.toHttpUrlOrNull()?.newBuilder()
                ?.addQueryParameter("sort", "-createdAt")
                ?.addQueryParameter("rows", "30")
                ?.build()?.toString()
            // PagingConfig asks for 50 items on the first load and 30 on later ones, while the
            // initial URL itself carries rows=30.
            pagingFlow = Pager(PagingConfig(pageSize = 30, prefetchDistance = 30, initialLoadSize = 50), initialPageUrl) {
                TenantProfileExchangePagingSource(service).also { pagingSource = it }
            }.flow.cachedIn(this@TenantProfileExchangePagingFlowUseCaseModel)
            send(PagingDataState(pagingFlow))
        }
    }
}
