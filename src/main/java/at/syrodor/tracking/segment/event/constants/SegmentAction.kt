package at.syrodor.tracking.segment.event.constants

/** What was done with a search agent. */
enum class SegmentAction(val value: String) {
    CREATED("created"),
    UPDATED("updated"),
}
