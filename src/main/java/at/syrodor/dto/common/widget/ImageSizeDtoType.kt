package at.syrodor.dto.common.widget

import kotlinx.serialization.Serializable

/**
 * Size of an image as the server sends it; the JSON value is the constant name. The constants
 * mirror ImageSizeModelType, the icon and illustration sizes of the design system.
 */
@Serializable
enum class ImageSizeDtoType {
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
