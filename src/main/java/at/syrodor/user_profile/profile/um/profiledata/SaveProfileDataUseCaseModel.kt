/*
 * Saves a user's profile data over the network and reports the outcome as ProfileSaveEvent values.
 * The initial data and a refetch flag come from the bundle, and save() replaces both and runs
 * load() again. load() emits a loading state, passes the three opt-in choices to the Braze
 * tracker, updates the user data, refetches login data when flagged, and then sends the saved
 * data. handleError turns a failure into an ErrorEvent.
 */
package at.syrodor.user_profile.profile.um.profiledata

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.common.UserData
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.user.SaveUserDataUseCase
import at.syrodor.network_usecases.user.UserDataFetchUseCase
import at.syrodor.tracking.braze.WhBrazeImpl
import org.koin.core.component.inject
import unnamed.LoadingState7
import unnamed.getSerializableCompat

class SaveProfileDataUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<ProfileSaveEvent>(0, bundle) {

    private val brazeTracker: WhBrazeImpl by inject()

    private val userDataUseCase: SaveUserDataUseCase by inject()

    private val loginDataUseCase: UserDataFetchUseCase by inject()

    private var userData: UserData? = bundle.getSerializableCompat("BUNDLE_USER_DATA", UserData::class.java)
    private var shouldUpdateProfileData = bundle.getBoolean(
        "BUNDLE_SHOULD_UPDATE_PROFILE_DATA",
        false
    )

    override suspend fun load() {
        // Throws if neither the bundle nor save() has supplied data.
        val userData = this.userData!!
        send(LoadingState7)
        NetworkRequestSyncer.doIORequest(this) {
            brazeTracker.setPersonalUpdatesOptIn(userData.receivePersonalUpdates)
            brazeTracker.setTipsTricksOptIn(userData.receiveTippsTricks)
            brazeTracker.setTrendsProductNewsOptIn(userData.receiveTrendsProductNews)
            userDataUseCase.updateUserData(userData)
            if (shouldUpdateProfileData) {
                loginDataUseCase.process(null)
            }

            send(
                ProfileSaveEvent.SaveDataRequest(
                    userData = userData
                )
            )
        }
    }

    override suspend fun handleError(message: ErrorMessage) {
        send(ProfileSaveEvent.ErrorEvent(message))
    }

    fun save(userData: UserData) {
        this.userData = userData
        // A save made through this method always triggers the login-data refetch, whereas the
        // bundle value defaults to false.
        shouldUpdateProfileData = true
        launchFlow {
            load()
        }
    }
}
