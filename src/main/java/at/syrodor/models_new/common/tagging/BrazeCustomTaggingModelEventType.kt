package at.syrodor.models_new.common.tagging

/**
 * When a custom Braze event or user interest is sent.
 */
enum class BrazeCustomTaggingModelEventType {
    UNKNOWN,
    LOAD,
}
