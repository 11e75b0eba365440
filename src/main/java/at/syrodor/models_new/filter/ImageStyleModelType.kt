package at.syrodor.models_new.filter

import kotlinx.serialization.Serializable

/**
 * How a filter option's image is drawn: as a logo or as a full image. The mappers convert
 * ImageStyleDtoType to this type by constant name, so both enums keep the same names.
 */
@Serializable
enum class ImageStyleModelType {
    LOGO,
    IMAGE,
}
