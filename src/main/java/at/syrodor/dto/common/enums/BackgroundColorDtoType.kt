package at.syrodor.dto.common.enums

import kotlinx.serialization.Serializable

/**
 * Background colour of a widget as the server sends it, serialized by name. The mappers turn it
 * into a BackgroundColorModelType by name, so each constant matches one of theirs.
 */
@Serializable
enum class BackgroundColorDtoType {
    BASIC_SURFACE,
    BASIC_SURFACE_CONTAINER,
    MAIN_PRIMARY_CONTAINER,
}
