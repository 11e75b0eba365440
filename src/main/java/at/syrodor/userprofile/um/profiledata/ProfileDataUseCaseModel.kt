package at.syrodor.userprofile.um.profiledata

import app.base.UseCaseModel
import app.base.data.loader.profile.ProfileDataLoader
import app.base.usecase.model.state.UseCaseModelState
import k.a.e2.h_2
import k.a.e2.j_2
import kotlinx.coroutines.launch

class ProfileDataUseCaseModel : UseCaseModel() {

    /**
     * -1 means no refresh time recorded yet, and refreshIfStale does nothing until one is set.
     */
    private var lastRefreshTime : Long = -1L
    private var fetching = false
    val state: h_2<UseCaseModelState> = j_2.a(-1)

    companion object

    override fun refreshAfterInitialDataIsLoaded() {
        launch {
            state.send(UseCaseModelState.INITIALIZED)
        }
    }

    fun fetchData() {
        launch {
            try {
                state.send(UseCaseModelState.LOADING)
                fetching = true
                // If the fetch throws, fetching is cleared in the catch block, so refreshIfStale
                // can start another fetch.
                performTask { ProfileDataLoader().fetch() }
                fetching = false
                state.send(UseCaseModelState.LOADED)
            } catch (e : Exception) {
                fetching = false
                state.send(UseCaseModelState.FAILED(e))
            }
        }
    }

    /**
     * Callers record the time here; fetchData never updates it itself.
     */
    fun updateLastRefreshTime() {
        lastRefreshTime = System.currentTimeMillis()
    }

    fun refreshIfStale() {
        //refetch only once a refresh time was recorded, more than five seconds have passed
        //since then and no fetch is running
        if (lastRefreshTime == -1L) return
        // Example: recorded at 10000 ms, a call at 15001 ms refetches, while a call at 15000 ms
        // does not.
        if (System.currentTimeMillis() - lastRefreshTime > 5000L && !fetching) {
            fetchData()
        }
    }

}
