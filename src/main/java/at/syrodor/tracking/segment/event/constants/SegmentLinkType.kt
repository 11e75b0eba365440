package at.syrodor.tracking.segment.event.constants

/** The kind of an external link. */
enum class SegmentLinkType(val value: String) {
    ORDER_NOW("order_now"),
}
