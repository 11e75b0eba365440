/*
 * Loads the user's profile through a lazily resolved ProfileRefreshUseCase, emitting Loading
 * before and Loaded after the call. fetchData records when it finished, so onResume refetches only
 * after five seconds.
 */
package at.syrodor.user_profile.um.profiledata

import android.os.Bundle
import ad.getUserData
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkManagerBridger
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.user.ProfileRefreshUseCase
import kotlinx.coroutines.launch
import org.koin.core.component.get

class FetchProfileDataUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<MessageDao>(bundle, -1) {

    /**
     * Resolved from Koin on first use; synchronized so concurrent fetches share one instance.
     */
    private val userUseCaseLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<ProfileRefreshUseCase>()
    }

    var lastFetchTime: Long = -1

    override suspend fun refresh() {
        fetchData()
    }

    suspend fun fetchData() {
        stateEmitter.emitState(MessageDao.Loading)

        executeWrappedForResult { userUseCaseLazy.value.getUserData() }
        lastFetchTime = System.currentTimeMillis()

        updateState(MessageDao.Loaded)
    }

    override fun refreshAfterInitialDataIsLoaded() {
        launch {
            updateState(MessageDao.InitialDataLoaded)
        }
    }

    override suspend fun onError(message: ErrorMessage) {
        updateState(MessageDao.Error)
    }

    /**
     * A value of -1 means no fetch has finished, so a resume before the first load does nothing.
     */
    fun onResume() {
        // if initial fetch has not completed
        if (lastFetchTime == -1L) {
            return
        }
        val cooldownPeriod = 5 * 1000 // 5 sec in ms
        val currentTime = System.currentTimeMillis()
        val differenceInMs = currentTime - lastFetchTime

        // Example: a last fetch at 10,000 ms and a resume at 16,000 gives 6,000 > 5,000, so a
        // refresh is launched; at 14,000 it is skipped.
        if (differenceInMs > cooldownPeriod) {
            launchJob { refresh() }
        }
    }
}
