package at.syrodor.models_new.common.widget

import kotlinx.serialization.Serializable

/**
 * Size of an image as the models carry it: the icon and illustration sizes of the design system.
 * The mappers convert ImageSizeDtoType to this type by constant name, so both enums keep the same
 * names.
 */
@Serializable
enum class ImageSizeModelType {
    ICON_XSMALL,
    ICON_SMALL,
    ICON_MEDIUM,
    ICON_LARGE,
    ICON_XLARGE,
    ICON_XXLARGE,
    ILLUSTRATION_XSMALL,
    ILLUSTRATION_SMALL,
    ILLUSTRATION_MEDIUM,
    ILLUSTRATION_LARGE,
    ILLUSTRATION_XLARGE,
    ILLUSTRATION_XXLARGE,
}
