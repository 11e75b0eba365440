/*
 * Runs in a coroutine scope, casts the repository's cache to the Braze repository and returns the
 * result of fetching its placement data.
 */
package at.syrodor.data.repositories.feed

import at.syrodor.data.repositories.braze.BrazeRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import unnamed.ConnectResult2

internal class BrazePersonalisedPlacementsLambda(
    private val repository: FeedRepositoryImpl,
) : suspend CoroutineScope.() -> ConnectResult2 {
    override suspend fun invoke(scope: CoroutineScope): ConnectResult2 {
        val brazeRepo = repository.cache as BrazeRepositoryImpl
        return brazeRepo.fetchBrazeModel(brazeRepo::placementData)
    }
}
