package at.syrodor.tracking.segment.event

/** A Segment event that the app builds itself: its name, schema version and properties. */
interface WhSegmentEvent {
    val name: String
    val version: Int
    val properties: SegmentEventProperties
}
