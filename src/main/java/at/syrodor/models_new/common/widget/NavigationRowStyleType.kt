package at.syrodor.models_new.common.widget

/**
 * Style of a navigation row: DEFAULT rows become NavigationRowDefaultWidgetState, LARGE rows the
 * larger image item.
 */
enum class NavigationRowStyleType {
    DEFAULT,
    LARGE,
}
