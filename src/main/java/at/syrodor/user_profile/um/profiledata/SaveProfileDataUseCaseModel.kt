/*
 * Loads the stored user profile into ProfileDataState updates and saves edits to it.
 * getInitialData and save both emit Loading first, then do their work inside launchRequest and
 * executeNetworkCall. handleError turns an ErrorMessage into an Error state. Loaded states carry a
 * copy of the stored UserData, or an empty UserData when none is stored.
 */
package at.syrodor.user_profile.um.profiledata

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.common.UserData
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.user.ProfileRefreshUseCase
import at.syrodor.network_usecases.user.SaveUserDataUseCase
import at.syrodor.stores.SettingsStore
import at.syrodor.stores.UserDataStore
import at.syrodor.tracking.braze.BrazeTracker
import ad.triggerRefresh
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class SaveProfileDataUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<ProfileDataState>(bundle, 0) {
    private val userStore: UserDataStore by inject()
    private val userDataCache: SettingsStore by inject()
    private val brazeTracker: BrazeTracker by inject()
    private val saveUserDataUseCase: SaveUserDataUseCase by inject()
    private val refreshUseCase: ProfileRefreshUseCase by inject()

    /**
     * Emits Loaded straight from the store with no Loading state first, unlike getInitialData.
     */
    override fun refreshAfterInitialDataIsLoaded() {
        launch {
            ProfileDataState.Loaded.CREATOR
            emitState(ProfileDataState.Loaded(userStore.getUserData()?.copy() ?: UserData()))
        }
    }

    public override suspend fun loadData() {
    }

    public override suspend fun handleError(errorMessage: ErrorMessage?) {
        emitState(ProfileDataState.Error(errorMessage))
    }

    fun getInitialData() {
        launchRequest {
            emitState(ProfileDataState.Loading())
            executeNetworkCall {
                ProfileDataState.Loaded.CREATOR
                emitState(ProfileDataState.Loaded(userStore.getUserData()?.copy() ?: UserData()))
            }
        }
    }

    fun save(userData: UserData, shouldUpdateProfileData: Boolean) {
        launchRequest {
            // Passes true here, while getInitialData uses Loading(), which lets observers tell a
            // save apart from the initial load.
            emitState(ProfileDataState.Loading(true))
            executeNetworkCall {
                brazeTracker.setPersonalUpdatesOptIn(userData.receivePersonalUpdates)
                brazeTracker.setTipsAndTricksOptIn(userData.receiveTippsTricks)
                brazeTracker.setTrendsAndProductNewsOptIn(userData.receiveTrendsProductNews)
                saveUserDataUseCase.execute(userData)
                // This flag only decides whether the refresh is triggered; the cache update and
                // the Saved state happen either way.
                if (shouldUpdateProfileData) {
                    refreshUseCase.triggerRefresh()
                }
                // Runs only after saveUserDataUseCase.execute returns.
                userDataCache.updateUserData(userData)
                emitState(ProfileDataState.Saved(userData))
            }
        }
    }
}
