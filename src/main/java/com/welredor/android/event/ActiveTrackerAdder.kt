/*
 * Appends the tracker to the owner's activeTrackers list and emits the new list. A tracker already
 * present is appended again, so duplicates can occur.
 */
package com.welredor.android.event

import kotlinx.coroutines.CoroutineScope

internal class ActiveTrackerAdder(
    private val owner: ShouldPublishTransitionEventsProviderImpl,
    private val tracker: TrackerType
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val next = owner.activeTrackers.value + listOf(tracker)
        owner.activeTrackers.emit(next)
    }
}
