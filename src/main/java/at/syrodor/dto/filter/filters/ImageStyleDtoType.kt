package at.syrodor.dto.filter.filters

import kotlinx.serialization.Serializable

/**
 * How an option's image is drawn, as the server sends it: as a logo or as a full image. The JSON
 * value is the constant name.
 */
@Serializable
enum class ImageStyleDtoType {
    LOGO,
    IMAGE,
}
