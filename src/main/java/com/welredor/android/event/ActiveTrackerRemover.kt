/*
 * Removes the tracker from the owner's activeTrackers list and emits the result. List minus drops
 * only the first matching occurrence.
 */
package com.welredor.android.event

import kotlinx.coroutines.CoroutineScope

internal class ActiveTrackerRemover(
    private val owner: ShouldPublishTransitionEventsProviderImpl,
    private val tracker: TrackerType
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val next = owner.activeTrackers.value - tracker
        owner.activeTrackers.emit(next)
    }
}
