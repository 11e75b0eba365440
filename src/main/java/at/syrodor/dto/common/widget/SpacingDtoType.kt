package at.syrodor.dto.common.widget

import kotlinx.serialization.Serializable

/**
 * Spacing of a widget as the server sends it; the JSON value is the constant name.
 */
@Serializable
enum class SpacingDtoType {
    NONE,
    XXS,
    XS,
    S,
    M,
    L,
    XL,
}
