/*
 * Runs in a coroutine scope and fetches the feed. It wraps the captured inputs and the calling
 * scope in a payload block, then hands that block to the network executor and returns the
 * executor's result.
 */
package at.syrodor.data.repositories.feed

import android.location.Location
import at.syrodor.network_core.impl.NetworkCallExecutorImpl
import kotlinx.coroutines.CoroutineScope
import unnamed.ConnectResult2

internal class FetchFeedDataLambda(
    private val repository: FeedRepositoryImpl,
    private val dmpSegmentIds: () -> List<String>,
    private val locationServicesEnabled: Boolean,
    private val userLocation: Location?,
    private val didomiPurposes: suspend () -> List<String>?,
) : suspend CoroutineScope.() -> ConnectResult2 {
    override suspend fun invoke(scope: CoroutineScope): ConnectResult2 {
        val executor = repository.networkExecutor as NetworkCallExecutorImpl
        // The scope is passed on so the payload can start its concurrent purposes and Braze
        // fetches as children of the caller's job.
        val source = FetchFeedDataPayloadLambda(
            repository = repository,
            scope = scope,
            dmpSegmentIds = dmpSegmentIds,
            locationServicesEnabled = locationServicesEnabled,
            userLocation = userLocation,
            didomiPurposes = didomiPurposes,
        )
        return executor.makeApiCall(source)
    }
}
