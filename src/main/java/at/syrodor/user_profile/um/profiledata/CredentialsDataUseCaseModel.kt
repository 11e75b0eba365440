/*
 * Requests new login data of a chosen type over the network and reports progress as events. The
 * type is read from the bundle and written back in saveState, so it survives recreation.
 * requestNewUserLoginData replaces the type and relaunches load. load emits Load, runs the
 * request, then emits the success event. Failures are reported as Error events through onError.
 */
package at.syrodor.user_profile.um.profiledata

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.user.RequestNewUserLoginDataUseCase
import org.koin.core.component.inject

class CredentialsDataUseCaseModel(
    bundle: Bundle,
) :
    SimpleNetworkUseCaseModel<CredentialsEvent>(bundle) {

    private val requestUseCase: RequestNewUserLoginDataUseCase by inject()
    private var loginDataType = bundle.getSerializable("BUNDLE_TYPE") as RequestNewUserLoginDataUseCase.Type?

    override suspend fun load() {
        emitState(CredentialsEvent.Load)
        runNetworkCall {
            // A type must come from the bundle or from requestNewUserLoginData before load runs,
            // or this throws.
            val type = loginDataType!!
            requestUseCase.execute(type)
            emitState(CredentialsEvent.RequestNewUserLoginData(type))
            type
        }
    }

    override suspend fun onError(message: ErrorMessage) {
        emitState(CredentialsEvent.Error(message))
    }

    override fun saveState(saveBundle: Bundle) {
        super.saveState(saveBundle)
        saveBundle.putSerializable("BUNDLE_TYPE", loginDataType)
    }

    fun requestNewUserLoginData(requestNewLoginDataType: RequestNewUserLoginDataUseCase.Type) {
        loginDataType = requestNewLoginDataType
        launchRequest { load() }
    }
}
