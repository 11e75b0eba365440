package at.syrodor.tenant_profile.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.WhNetworkUseCase
import unnamed.GrantAccessFailed
import unnamed.GrantAccessGranted
import unnamed.GrantAccessRequested
import unnamed.HttpRequest
import unnamed.RequestBuilder
import unnamed.SellerUseCase
import unnamed.TenantProfileGrantAccessState

class TenantProfileGrantAccessUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<TenantProfileGrantAccessState>(bundle = bundle) {

    private val service: SellerUseCase by lazy { ServiceUtils.service(this) }
    /**
     * Restored from the bundle so a pending grant survives state recreation.
     */
    private var tenantProfileUrl: String? = bundle.getString("BUNDLE_REQUEST_TENANT_PROFILE_URL")

    override fun saveState(outState: Bundle) {
        super.saveState(outState)
        outState.putString("BUNDLE_REQUEST_TENANT_PROFILE_URL", tenantProfileUrl)
    }

    override suspend fun handleError(message: ErrorMessage) {
        send(GrantAccessFailed(message))
    }

    public override suspend fun load() {
        send(GrantAccessRequested)
        NetworkRequestSyncer.doIORequest(context = this) {
            // Set by grantTenantProfileAccess before load runs; a null URL throws.
            val url = tenantProfileUrl!!
            val request: HttpRequest = RequestBuilder()
                .url(url)
                .method("PUT", WhNetworkUseCase.emptyRequestBody())
                .build()
            // The response body is closed unread because only success matters.
            WhNetworkUseCase.execute(service, request).body.close()
            send(GrantAccessGranted)
        }
    }

    fun grantTenantProfileAccess(url: String) {
        tenantProfileUrl = url
        launchFlow { load() }
    }
}
