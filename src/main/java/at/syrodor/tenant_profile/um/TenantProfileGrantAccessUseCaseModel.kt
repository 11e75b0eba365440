/*
 * Grants a lessor access to a tenant profile through the service and reports progress as
 * GrantAccessRequested, then GrantAccessGranted, or GrantAccessFailed on error. The target URL
 * comes from the bundle at construction or from grantTenantProfileAccess, which stores it before
 * launching load. saveState writes it back under the same key so it survives recreation.
 */
package at.syrodor.tenant_profile.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_new.services.TenantProfileService
import unnamed.GrantAccessFailed
import unnamed.GrantAccessGranted
import unnamed.GrantAccessRequested
import org.koin.core.component.inject
import unnamed.TenantProfileGrantAccessState

class TenantProfileGrantAccessUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<TenantProfileGrantAccessState>(0, bundle) {

    private val service: TenantProfileService by inject()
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
        NetworkRequestSyncer.doIORequest(useCaseModel = this) {
            // load needs a URL to have been set first, from the bundle or from
            // grantTenantProfileAccess; if none was, this throws.
            val url = tenantProfileUrl!!
            // The PUT has no response body to read; only success matters.
            service.grantTenantProfileLessorAccess(url)
            send(GrantAccessGranted)
        }
    }

    fun grantTenantProfileAccess(url: String) {
        tenantProfileUrl = url
        launchFlow { load() }
    }
}
