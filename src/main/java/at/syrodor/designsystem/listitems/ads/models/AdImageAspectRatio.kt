package at.syrodor.designsystem.listitems.ads.models

/**
 * The aspect ratios an ad's image is shown at in the design system's list items; value is width
 * divided by height, as Compose's aspectRatio takes it.
 */
enum class AdImageAspectRatio(val value: Float) {
    SQUARE_1X1(1.0f),
    LANDSCAPE_4X3(4.0f / 3.0f),
    LANDSCAPE_3X2(3.0f / 2.0f),
    LANDSCAPE_2X1(2.0f),
    PORTRAIT_3X4(3.0f / 4.0f),
}
