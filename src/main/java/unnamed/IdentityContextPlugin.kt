/*
 * Mirrors identity data between events and the shared analytics.e state at the Before stage.
 * Identify and alias events write into that state, and other events have the stored ids applied to
 * them, so later events carry them. setAnalytics must run before intercept or getAnalytics,
 * because reading the lateinit field while unset throws.
 */
package unnamed

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.EventType
import com.segment.analytics.kotlin.core.IdentifyEvent
import com.segment.analytics.kotlin.core.Settings
import com.segment.analytics.kotlin.core.platform.Plugin

class IdentityContextPlugin : AnalyticsPlugin {
    override val type = Plugin.Type.Before
    private lateinit var analytics: Analytics

    override fun setAnalytics(analytics: Analytics) {
        this.analytics = analytics
    }

    override fun update(settings: Settings, type: Plugin.UpdateType) {
        onSettingsUpdated(
            settings,
            type,
        )
    }

    override fun getAnalytics(): Analytics {
        return analytics
    }

    /**
     * Identify overwrites userId, anonymousId and traits in analytics.e from the event. Alias
     * replaces only anonymousId. For any other kind, each stored id is set on the event only when
     * it is not null, so a missing id leaves the event's own value in place.
     */
    override fun intercept(event: BaseEvent): BaseEvent {
        if (event.h() == EventType.Identify) {
            analytics.e.userId = event.i()
            analytics.e.anonymousId = event.c()
            analytics.e.traits = (event as IdentifyEvent).c
        } else if (event.h() == EventType.Alias) {
            analytics.e.anonymousId = event.c()
        } else {
            if (analytics.e.userId != null)
                event.p(analytics.e.userId.toString())
            if (analytics.e.anonymousId != null)
                event.k(analytics.e.anonymousId.toString())
        }

        return event
    }

    override fun shutdown() {

    }
}
