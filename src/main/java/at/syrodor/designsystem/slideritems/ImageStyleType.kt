package at.syrodor.designsystem.slideritems

/**
 * How a slider item's image is drawn: as a logo or as a full image.
 */
enum class ImageStyleType {
    LOGO,
    IMAGE,
}
