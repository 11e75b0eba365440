package at.syrodor.models_new.common.widget

/**
 * Aspect ratio of an ad's image as the models carry it. AdImageSizeToAspectRatioMapper converts
 * AdImageSizeDtoType to this type one to one, and WidgetTracker turns it into the design system's
 * AdImageAspectRatio.
 */
enum class AdImageAspectRatioType {
    RECTANGULAR,
    SQUARE,
    MEDIUMRECTANGLE,
    SMALLRECTANGLE,
}
