package at.syrodor.models_new.common.widget

/**
 * When a native advertisement's visibility tracking fires, as NativeAdvertisementVisibilityEventTypeDtoType
 * delivers it; UNKNOWN stands for a value this app version does not know.
 */
enum class NativeAdvertisementVisibilityEventType {
    UNKNOWN,
    VISIBILITY,
}
