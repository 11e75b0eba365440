package at.syrodor.tenant_profile.um

import android.os.Bundle
import androidx.paging.Pager
import androidx.paging.cachedIn
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.stores.impl.UserCredentialStoreImpl
import at.syrodor.tenant_profile.paging.TenantProfileExchangePagingSource
import unnamed.ExchangeFlowLoaded
import unnamed.ExchangeFlowReset
import unnamed.ExchangeLoadFailed
import unnamed.FlowSource
import unnamed.HttpUrl.Companion.toHttpUrlOrNull
import unnamed.SizeSpec
import unnamed.TenantProfileExchangeState

/**
 * Paging use case model for the tenant profile exchange list; it keeps one cached paging flow for
 * its whole lifetime.
 */
class TenantProfileExchangePagingFlowUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<TenantProfileExchangeState>(bundle = bundle) {
    private val service: CmsContentSource by lazy {
        ServiceUtils.service(context = this)
    }
    var pagingSource: TenantProfileExchangePagingSource? = null
    private var pagingFlow: FlowSource? = null

    override suspend fun handleError(message: ErrorMessage) {
        send(ExchangeLoadFailed())
    }

    fun loadTenantProfileExchangeFlow() {
        launchFlow { load() }
    }

    /**
     * Emits ExchangeFlowReset before a new pager is built, then ExchangeFlowLoaded; any failure is
     * reported as ExchangeLoadFailed.
     */
    public override suspend fun load() {
        // an already created flow is handed out again instead of starting a new pager
        pagingFlow?.run {
            send(ExchangeFlowLoaded(this))
            return
        }
        send(ExchangeFlowReset)
        NetworkRequestSyncer.doIORequest(context = this) {
            // Requires cached user context links with an exchange list link; a missing link throws
            // inside the request.
            val tenantProfileExchangeUrl = (store as UserCredentialStoreImpl).cachedUserContextLinks?.tenantProfileExchangeListLink!!
            // Newest first, 30 rows per page; null when the link is not a parsable URL.
            val initialPageUrl = tenantProfileExchangeUrl.toHttpUrlOrNull()?.newBuilder()
                ?.addQueryParameter("sort", "-createdAt")
                ?.addQueryParameter("rows", "30")
                ?.build()?.toString()
            // Page size 30 matches the rows query parameter, so each request fills exactly one
            // page.
            pagingFlow = Pager(SizeSpec(30, 30, 50), initialPageUrl) {
                TenantProfileExchangePagingSource(service).also { pagingSource = it }
            }.flow.cachedIn(this@TenantProfileExchangePagingFlowUseCaseModel)
            send(ExchangeFlowLoaded(pagingFlow!!))
        }
    }
}
