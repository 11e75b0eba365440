/*
 * Turns the tracking flag and the active tracker list into a publishing state. For example,
 * enabled tracking with PAGE active gives DISABLED, while enabled tracking without PAGE, or
 * disabled tracking, gives ENABLED.
 */
package com.welredor.android.event

internal class TransitionEventPublishingStateCombiner {
    operator fun invoke(
        nativePageViewTrackingIsEnabled: Boolean,
        activeTrackers: List<TrackerType>
    ): TransitionEventPublishingState {
        return if (nativePageViewTrackingIsEnabled) {
            if (activeTrackers.contains(TrackerType.PAGE)) {
                TransitionEventPublishingState.DISABLED
            } else {
                TransitionEventPublishingState.ENABLED
            }
        } else {
            TransitionEventPublishingState.ENABLED
        }
    }
}
