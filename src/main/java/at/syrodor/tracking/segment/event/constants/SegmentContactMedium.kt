package at.syrodor.tracking.segment.event.constants

/** How the seller was contacted. */
enum class SegmentContactMedium(val value: String) {
    EMAIL("email"),
    MESSAGE("message"),
}
