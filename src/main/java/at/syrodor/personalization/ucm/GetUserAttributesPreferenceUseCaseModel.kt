/*
 * Fetches user attributes for a stored uri and sends states: LoadingState, then the API result in
 * a SuccessResult, or an ErrorResult from handleError. The uri is written to the bundle on
 * saveState, and fetchUserAttributesPreference replaces it before launching load.
 */
package at.syrodor.personalization.ucm

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.context.GlobalContext
import unnamed.LoadingState
import unnamed.UserAttributesApi

class GetUserAttributesPreferenceUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<PreferenceResult>(0, bundle) {

    /**
     * Resolved from Koin's global context on first use rather than at construction; SYNCHRONIZED
     * makes concurrent first accesses share one instance.
     */
    private val lazyAttributesApi: Lazy<UserAttributesApi> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GlobalContext.get().get<UserAttributesApi>() }
    /**
     * Read back from what saveState stored; empty when the key is absent.
     */
    private var uri: String = bundle.getString(BUNDLE_URI, "")

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString(BUNDLE_URI, uri)
    }

    override suspend fun load() {
        send(LoadingState)
        NetworkRequestSyncer.doIORequest(this) {
            send(PreferenceResult.SuccessResult(lazyAttributesApi.value.fetchUserAttributes(uri)))
        }
    }

    override suspend fun handleError(message: ErrorMessage) {
        send(PreferenceResult.ErrorResult(message))
    }

    fun fetchUserAttributesPreference(uri: String) {
        // Set before launching so that load requests the new uri.
        this.uri = uri
        launchFlow {
            load()
        }
    }

    companion object {
        private const val BUNDLE_URI = "BUNDLE_URI"
    }
}
