/*
 * Loads a tenant profile by URL through TenantProfileService and publishes Loading, then Success
 * or Error, as the state. The URL comes from the bundle or from fetchData. saveState stores it
 * under the key the constructor reads.
 */
package at.syrodor.network_usecasemodels.tenantProfile

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.get
import tenantprofile.TenantProfileService
import usecasestates.LoadTenantProfileState

class LoadTenantProfileUseCaseModel(
    bundle: Bundle
) : SimpleNetworkUseCaseModel<LoadTenantProfileState>(bundle) {
    
    private val profileService by lazy { get<TenantProfileService>() }

    /**
     * load needs this to be non-null, or the !! throws; it is set from a restored bundle or by
     * fetchData.
     */
    private var profileUrl: String? = bundle.getString(BUNDLE_LOAD_TENANT_PROFILE_URL)

    override suspend fun load() {
        setState(LoadTenantProfileState.Loading)
        executeRequest {
            // Only the first item is kept; an empty result gives Success(null).
            val profile = profileService.loadProfile(profileUrl!!).firstOrNull()
            setState(LoadTenantProfileState.Success(profile))
        }
    }

    override suspend fun handleError(error: ErrorMessage) {
        setState(LoadTenantProfileState.Error(error))
    }

    fun fetchData(profileUrl: String) {
        this.profileUrl = profileUrl
        launch {
            load()
        }
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString(BUNDLE_LOAD_TENANT_PROFILE_URL, profileUrl)
    }

    companion object {
        private const val BUNDLE_LOAD_TENANT_PROFILE_URL = "BUNDLE_LOAD_TENANT_PROFILE_URL"
    }
}
