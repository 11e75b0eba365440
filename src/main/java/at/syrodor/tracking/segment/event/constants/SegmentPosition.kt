package at.syrodor.tracking.segment.event.constants

/** Where on the screen the clicked element sits. */
enum class SegmentPosition(val value: String) {
    STICKY("sticky"),
}
