package at.syrodor.tracking.segment.event.constants

import at.syrodor.models.vertical.Vertical

/** The prefix of a Segment event's name: the vertical that the event belongs to. */
enum class SegmentEventNamespace(val value: String, val verticalId: Int) {
    JOBS("jobs", Vertical.JOBS),
    REAL_ESTATE("realestate", Vertical.IMMOBILIEN),
    MOTOR("motor", Vertical.AUTO),
    MARKETPLACE("marketplace", Vertical.MARKTPLATZ);

    companion object {
        /** The namespace of the vertical, or null for a vertical that has none. */
        @JvmStatic
        fun fromVerticalId(verticalId: Int): SegmentEventNamespace? = entries.firstOrNull { it.verticalId == verticalId }
    }
}
