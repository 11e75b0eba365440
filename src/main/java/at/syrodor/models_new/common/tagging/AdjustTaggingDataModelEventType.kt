package at.syrodor.models_new.common.tagging

/**
 * When an Adjust event is sent; UNKNOWN for a value this app version doesn't know.
 */
enum class AdjustTaggingDataModelEventType {
    UNKNOWN,
    LOAD,
    VIEW,
    IMPRESSION,
    CLICK,
    SWIPE,
}
