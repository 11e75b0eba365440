/*
 * Drops two application lifecycle track events from the analytics pipeline and passes every other
 * event through unchanged.
 */
package unnamed

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.TrackEvent
import com.segment.analytics.kotlin.core.platform.Plugin

internal class ApplicationEventFilterPlugin : Plugin {
    /**
     * As a Before plugin it runs ahead of later plugin types, so a suppressed event goes no
     * further.
     */
    override val type: Plugin.Type = Plugin.Type.Before

    override lateinit var analytics: Analytics

    override fun execute(event: BaseEvent): BaseEvent? =
        if (event is TrackEvent && event.event in SUPPRESSED_EVENTS) {
            // Returning null discards the event.
            null
        } else {
            event
        }

    companion object {
        /**
         * Names must match exactly and case-sensitively.
         */
        private val SUPPRESSED_EVENTS = setOf(
            "Application Opened",
            "Application Backgrounded",
        )
    }
}
