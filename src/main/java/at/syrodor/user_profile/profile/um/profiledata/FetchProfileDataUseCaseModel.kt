/*
 * Turns profile loading into a sequence of screen states sent through the inherited send. Loading,
 * or resuming after a long enough gap, runs fetchData: it sends a setup state, runs the user-data
 * fetch inside NetworkRequestSyncer.doIORequest, then sends the loaded state. The end of the
 * initial sync sends a refresh request, and handleError sends the error state.
 */
package at.syrodor.user_profile.profile.um.profiledata

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_syncers.initialservice.InitialServiceSyncer
import kotlinx.coroutines.flow.Flow
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.user.UserDataFetchUseCase
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import unnamed.DefaultSetup
import unnamed.ProfileDataErrorState
import unnamed.ProfileDataLoadedState
import unnamed.ProfileDataState
import unnamed.RefreshProfileData

class FetchProfileDataUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<ProfileDataState>(-1, bundle) {
    private val userUseCase: UserDataFetchUseCase by inject()
    private val initialServiceSyncer: InitialServiceSyncer by inject()

    /** Emits true each time the initial data (context links among them) has been synced. */
    val initialDataSyncStatus: Flow<Boolean> get() = initialServiceSyncer.getSyncFlow()
    /**
     * -1 means no resume time is known, and onResume then never reloads.
     */
    var lastResumedAt: Long = -1L

    override fun onInitialSyncDone() {
        launch {
            send(RefreshProfileData)
        }
    }

    override suspend fun load() {
        fetchData()
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(ProfileDataErrorState)
    }

    suspend fun fetchData() {
        // The setup state goes out before the request starts, so observers see it ahead of the
        // loaded state.
        send(DefaultSetup.INSTANCE)

        NetworkRequestSyncer.doIORequest(this) {
            // The fetch stores the loaded user data itself; it takes no request.
            userUseCase.process(null)
        }

        send(ProfileDataLoadedState)
    }

    /**
     * Reloads only when lastResumedAt is set and more than 5000 ms have passed: with lastResumedAt
     * 1000 and now 7000 the gap is 6000, so load runs in launchFlow; a gap of exactly 5000 does
     * nothing.
     */
    fun onResume() {
        if (lastResumedAt != -1L) {
            val timePassedMillis = System.currentTimeMillis() - this.lastResumedAt
            if (timePassedMillis > 5000) launchFlow { load() }
        }
    }
}
