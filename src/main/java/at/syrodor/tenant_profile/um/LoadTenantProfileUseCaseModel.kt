/*
 * Loads a tenant profile from a stored url and publishes a loading state, then a loaded state. The
 * url is kept in the bundle so it survives recreation, and fetchData sets it before it launches
 * load.
 */
package at.syrodor.tenant_profile.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.doIORequest
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.get
import unnamed.ErrorState4
import unnamed.ListingPresenter
import unnamed.ProfileHolderBase
import unnamed.ProfileLoadedState
import unnamed.ProfileLoadingState
import unnamed.toEntity

private const val BUNDLE_LOAD_TENANT_PROFILE_URL = "BUNDLE_LOAD_TENANT_PROFILE_URL"

class LoadTenantProfileUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<ProfileHolderBase>(0, bundle) {

    private var url: String? = null
    private val api: ListingPresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ListingPresenter>() }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString(BUNDLE_LOAD_TENANT_PROFILE_URL, url)
    }

    override suspend fun load() {
        send(ProfileLoadingState)
        doIORequest {
            // Only the first element of the response is used; an empty result yields a null
            // entity, which is still sent as a loaded state.
            val response = api.fetchTenantProfile(url!!).firstOrNull()
            val uiModel = response?.toEntity()
            send(ProfileLoadedState(uiModel))
        }
    }

    override suspend fun handleError(message: ErrorMessage) {
        send(ErrorState4(message))
    }

    fun fetchData(url: String?) {
        this.url = url
        launchFlow { load() }
    }

    /**
     * Reads back the url written by saveState.
     */
    init {
        url = bundle.getString(BUNDLE_LOAD_TENANT_PROFILE_URL)
    }
}
