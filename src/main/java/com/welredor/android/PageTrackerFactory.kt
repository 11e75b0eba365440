/*
 * Builds a PageTracker that delegates to a PageTrackerImpl made from the given page data, the
 * SDK's event tracker and client context, and a wall-clock time source. close and track go through
 * welredor.metricTracker.trackApiCall with their own ApiFunction tags. pause and release call the
 * implementation directly, with no metric wrapper.
 */
package com.welredor.android

import android.net.Uri
import com.welredor.android.metrics.ApiFunction

internal class PageTrackerFactory(
    private val welredor: Welredor,
    private val eventProperties: EventProperties,
    private val title: String,
    private val url: Uri,
    private val referrer: Uri
) : () -> PageTracker {
    /**
     * Each invoke creates a new anonymous tracker and a new PageTrackerImpl, so trackers built by
     * one factory share no state defined here.
     */
    override fun invoke() =
        object : PageTracker {

            private val tracker = PageTrackerImpl(
                welredor.eventTracker(),
                welredor.clientContextProvider,
                eventProperties,
                title,
                url,
                referrer,
                { System.currentTimeMillis() }
            )

            override fun close() {
                welredor.metricTracker.trackApiCall(ApiFunction.CLOSE_PAGE_TRACKER) {
                    tracker.close()
                }
            }

            override fun pause() = tracker.pause()

            override fun release() = tracker.release()

            override fun track(eventName: String, properties: EventProperties?) {
                welredor.metricTracker.trackApiCall(ApiFunction.TRACK_EVENT_PAGE_TRACKER) {
                    tracker.track(eventName, properties)
                }
            }
        }
}
