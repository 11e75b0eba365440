/*
 * Implements EventTracker by wrapping each track call in metricTracker.trackApiCall tagged
 * TRACK_EVENT. Inside that wrapper, it hands the eventTrackerImpl.track call to
 * welredor.queueFunction.
 */
package com.welredor.android

import com.welredor.android.metrics.ApiFunction

internal class WelredorEventTracker(private val welredor: Welredor) : EventTracker {
    override fun track(eventName: String, properties: EventProperties?) {
        welredor.metricTracker.trackApiCall(ApiFunction.TRACK_EVENT) {
            welredor.queueFunction {
                welredor.eventTrackerImpl.track(eventName, properties)
            }
        }
    }
}
