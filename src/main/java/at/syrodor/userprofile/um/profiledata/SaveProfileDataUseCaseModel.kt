/*
 * Drives the profile-data screen by emitting the stored user data as InitialDataLoaded. On save,
 * it pushes the notification preferences to the Braze wrapper, tracks the change, stores the data
 * and emits SavedProfileData. States go out through sendState, and errors passed to handleError
 * become Error states.
 */
package at.syrodor.userprofile.um.profiledata

import android.os.Bundle
import at.syrodor.SimpleNetworkUseCaseModel
import at.syrodor.analytics.events.profile.UserDataTracker
import at.syrodor.connectivity.isOffline
import at.syrodor.di.ServiceDelegate
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.helper.createConnectionErrorMessage
import at.syrodor.network.networkusecases.user.UserData
import at.syrodor.store.AzaStore
import at.syrodor.store.UserDetailsInfoStore
import at.syrodor.tracking.braze.WhBraze
import kotlinx.coroutines.launch

class SaveProfileDataUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<SaveProfileDataState>(bundle) {

    /**
     * Each read of these properties goes through ServiceDelegate rather than a backing field.
     */
    private val userDetailsStore: UserDetailsInfoStore by ServiceDelegate(UserDetailsInfoStore::class.java, "NONE", true, null)
    private val azaStore: AzaStore by ServiceDelegate(AzaStore::class.java, "NONE", true, null)
    private val braze: WhBraze by ServiceDelegate(WhBraze::class.java, "NONE", true, null)

    override suspend fun loadData() {
        // nothing to load here
    }

    override fun refreshAfterInitialDataIsLoaded() {
        launch {
            // Uses a default UserData when the store returns null, so InitialDataLoaded always
            // carries a value.
            val userDataFromStore = userDetailsStore.getUserData()?.copy() ?: UserData()
            val initialDataLoadedState =
                SaveProfileDataState.InitialDataLoaded(userDataFromStore)

            sendState(initialDataLoadedState)
        }
    }

    fun getInitialData() {
        launchFlow {
            // Loading is sent without the progress dialog before the store is read.
            sendState(SaveProfileDataState.Loading())

            execute {
                val userDataFromStore = userDetailsStore.getUserData()?.copy() ?: UserData()
                val initialDataLoadedState =
                    SaveProfileDataState.InitialDataLoaded(userDataFromStore)

                sendState(initialDataLoadedState)
            }
        }
    }

    override suspend fun handleError(error: ErrorMessage) {
        sendState(SaveProfileDataState.Error(error))
    }

    private fun applyUserData(userData: UserData) {
        braze.setReceivePersonalUpdates(userData.receivePersonalUpdates)
        braze.setReceiveTippsTricks(userData.receiveTippsTricks)
        braze.setReceiveTrendsProductNews(userData.receiveTrendsProductNews)
    }

    fun save(userData: UserData) {
        launchFlow {
            // The offline check returns before Loading is sent, so the UI goes straight to Error
            // with the connection message and nothing is saved or tracked.
            if(isOffline()){
                sendState(SaveProfileDataState.Error(createConnectionErrorMessage()))
                return@launchFlow
            }

            sendState(SaveProfileDataState.Loading(showProgressDialog = true))

            execute {
                // The Braze flags and tracking run before azaStore.save, so they have already
                // happened if that call throws; SavedProfileData carries the userData that was
                // passed in, not data read back from the store.
                applyUserData(userData)
                UserDataTracker(userData).track()
                azaStore.save(userData)
                sendState(SaveProfileDataState.SavedProfileData(userData))
            }
        }
    }
}
