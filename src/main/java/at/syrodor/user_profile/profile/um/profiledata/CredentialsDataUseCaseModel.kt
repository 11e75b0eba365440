/*
 * Requests new login data of a chosen type over the network and reports progress as profile load
 * events: an empty parcel first, then the requested type once the request returns, while
 * handleError reports failures as an error result. The type is kept across state saving through
 * the bundle, and requestNewUserLoginData sets it before starting a load.
 */
package at.syrodor.user_profile.profile.um.profiledata

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.doIORequest
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.user.RequestNewUserLoginDataUseCase
import at.syrodor.network_usecases.user.RequestNewUserLoginDataUseCase.Type
import org.koin.core.component.inject
import unnamed.EmptyProfileParcel
import unnamed.getSerializableCompat

class CredentialsDataUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<ProfileLoadEvent>(0, bundle) {

    var requestType: Type? = bundle.getSerializableCompat("BUNDLE_TYPE", Type::class.java)

    private val loginDataRepository: RequestNewUserLoginDataUseCase by inject()

    override fun saveState(outState: Bundle) {
        super.saveState(outState)
        outState.putSerializable("BUNDLE_TYPE", requestType)
    }

    override suspend fun load() {
        send(EmptyProfileParcel)
        doIORequest {
            // Throws if no type was restored from the bundle or set through
            // requestNewUserLoginData before loading.
            val type = requestType!!
            loginDataRepository.requestSsoUrl(type)

            // send event:
            send(ProfileLoadEvent.LoginDataTypeRequest(type))
            type
        }

    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(ProfileLoadEvent.ErrorResult(errorMessage))
    }

    fun requestNewUserLoginData(type: Type) {
        // Assigned before launching so the load reads the new type.
        requestType = type
        launchFlow { load() }
    }
}
