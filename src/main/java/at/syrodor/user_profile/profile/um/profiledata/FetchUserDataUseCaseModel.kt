/*
 * Publishes the stored user data as profile state. fetchUserData starts load in launchFlow, and
 * load sends a loading marker and then, inside doIORequest, a UserDataHolder; handleError sends
 * ErrorState3 carrying the message.
 */
package at.syrodor.user_profile.profile.um.profiledata

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.common.UserData
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.stores.impl.UserDetailsInfoStoreImpl
import org.koin.core.component.inject
import unnamed.ErrorState3
import unnamed.LoadingStateMarker
import unnamed.ProfileState
import unnamed.UserDataHolder
import unnamed.UserProfileRepository

class FetchUserDataUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<ProfileState>(
        capacity = 0,
        stateBundle = bundle
    ) {
    private val userUseCase: UserProfileRepository by inject()

    override suspend fun load() {
        send(LoadingStateMarker)
        NetworkRequestSyncer.doIORequest(this@FetchUserDataUseCaseModel) {
            // The injected repository must be a UserDetailsInfoStoreImpl or the cast throws; when
            // it holds no user data, a default UserData() is sent instead.
            send(UserDataHolder((userUseCase as UserDetailsInfoStoreImpl).userData?.copy() ?: UserData()))
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(ErrorState3(errorMessage))
    }

    fun fetchUserData() {
        launchFlow {
            load()
        }
    }
}
