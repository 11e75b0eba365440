package at.syrodor.dto.common.enums

import kotlinx.serialization.Serializable

/**
 * Foreground colour of a widget as the server sends it, serialized by name. FOREGROUND_MAIN is the
 * default text colour of the DTOs, MAIN_PRIMARY the default of banners.
 */
@Serializable
enum class ColorDtoType {
    FOREGROUND_MAIN,
    MAIN_PRIMARY,
}
