package at.syrodor.models_new.common.tagging

import kotlinx.serialization.Serializable

/**
 * When a Segment event is sent: on load, view, impression, click or swipe of a widget.
 */
@Serializable
enum class SegmentTaggingDataModelEventTrigger {
    UNKNOWN,
    LOAD,
    VIEW,
    IMPRESSION,
    CLICK,
    SWIPE,
}
