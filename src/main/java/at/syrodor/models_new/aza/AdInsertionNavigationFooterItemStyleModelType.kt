package at.syrodor.models_new.aza

/**
 * Button style of an ad insertion footer navigation item; the footer renders PRIMARY and
 * SECONDARY as the matching buttons.
 */
enum class AdInsertionNavigationFooterItemStyleModelType {
    PRIMARY,
    SECONDARY,
}
