package dmpevents

import at.syrodor.models.search.entities.DmpParameters
import at.syrodor.tracking.welredor.DmpTrackingEvent
import at.syrodor.tracking.welredor.WhWelredorImpl
import at.syrodor.tracking.welredor.constants.EventName

/**
 * An ad's targeting parameters for the audience service (DMP), as the search list reports them:
 * kind 1 is the ad's click event, every other kind its impression (the other version's
 * WelredorEventTracker picks the names the same way).
 */
class AdTargetingEvent(val params: HashMap<String, String>, val kind: Int) : DmpTrackingEvent() {
    val eventName: EventName = if (kind == 1) EventName.CLICK_APP_NEXUS_AD else EventName.IMPRESSION_APP_NEXUS_AD

    override val dmpParameters: DmpParameters? = DmpParameters(HashMap<String, Any?>(params))

    override fun sendPageView(welredor: WhWelredorImpl) {
        welredor.trackEvent(eventName.type, dmpParameters?.let { toEventProperties(it) })
    }

    override fun toString(): String = "Event: " + eventName.type + " | DmpParameters: " + params
}
