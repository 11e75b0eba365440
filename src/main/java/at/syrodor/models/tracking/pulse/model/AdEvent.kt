/*
 * Adds ad fields to PulseEvent: adType must always be present, while id, contentId and name may be
 * null.
 */
package at.syrodor.models.tracking.pulse.model

import at.syrodor.models.tracking.pulse.constants.PulseEventType

interface AdEvent : PulseEvent {
    override val type: PulseEventType?
    val adType: String
    val id: String?
    val contentId: String?
    val name: String?
}
