package at.syrodor.dto.common.widget

import kotlinx.serialization.Serializable

/**
 * When a native advertisement's visibility tracking fires; UNKNOWN stands for a value this app
 * version does not know.
 */
@Serializable
enum class NativeAdvertisementVisibilityEventTypeDtoType {
    UNKNOWN,
    VISIBILITY,
}
