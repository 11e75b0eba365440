/*
 * Loads the user's filter preference and sends states: FilterLoadingState, then the result wrapped
 * in a FilterPreferenceAction, or a FilterErrorResult from handleError. It keeps no input or extra
 * saved state, so fetchUserFilterPreference only launches load.
 */
package at.syrodor.personalization.ucm

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.personalization.UserFilterPreference
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.context.GlobalContext
import unnamed.FilterErrorResult
import unnamed.FilterLoadingState
import unnamed.FilterPreferenceAction
import unnamed.FilterPreferenceResult
import unnamed.UserFilterPreferenceUseCase

class GetUserFilterPreferencesUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<FilterPreferenceResult>(0, bundle) {

    /**
     * Looked up in Koin's global context on first access only, guarded by SYNCHRONIZED.
     */
    private val lazyFilterApi: Lazy<UserFilterPreferenceUseCase> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GlobalContext.get().get<UserFilterPreferenceUseCase>() }

    override suspend fun load() {
        send(FilterLoadingState)
        NetworkRequestSyncer.doIORequest(this) {
            send(
                FilterPreferenceAction(
                    lazyFilterApi.value.process(null) as UserFilterPreference
                )
            )
        }
    }

    override suspend fun handleError(message: ErrorMessage) {
        send(FilterErrorResult(message))
    }

    fun fetchUserFilterPreference() {
        launchFlow {
            load()
        }
    }
}
