/*
 * Fetches profile data in a coroutine and publishes progress as ProfileLoadState values on a
 * conflated channel, so a slow reader sees only the newest state. fetchData sends Loading, then
 * Loaded or Failed. refreshIfStale refetches only after updateLastFetchTime has recorded a time,
 * and only when more than five seconds have passed with no fetch running.
 */
package at.syrodor.userprofile.um.profiledata

import app.common.CoroutineExecutor
import app.common.profile.data.state.ProfileLoadState
import app.common.remote.user.profile.ProfileDataFetcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class FetchProfileDataUseCaseModel : CoroutineExecutor() {
    /**
     * -1 means no time has been recorded yet, and refreshIfStale returns at once until
     * updateLastFetchTime sets it.
     */
    private var lastFetchTimeMillis = -1L
    val resultChannel = Channel<ProfileLoadState>(Channel.CONFLATED)
    private var isFetching = false

    override fun refreshAfterInitialDataIsLoaded() {
        launch { resultChannel.send(ProfileLoadState.Idle) }
    }


    fun fetchData() {
        launch {
            try {
                resultChannel.send(ProfileLoadState.Loading)
                // isFetching marks a running fetch; it is cleared on success and on failure.
                isFetching = true
                handleResult { ProfileDataFetcher().fetch() }
                isFetching = false
                resultChannel.send(ProfileLoadState.Loaded)
            } catch (e: Exception) {
                isFetching = false
                resultChannel.send(ProfileLoadState.Failed(e))
            }
        }
    }

    fun updateLastFetchTime() {
        lastFetchTimeMillis = System.currentTimeMillis()
    }

    fun refreshIfStale() {
        if (lastFetchTimeMillis == -1L) return
        // Refetch once more than five seconds have passed, unless a fetch is running
        if (System.currentTimeMillis() - lastFetchTimeMillis > 5000 && !isFetching) {
            fetchData()
        }
    }
}
