package at.syrodor.models.search.navigators

/**
 * UNDEFINED is the fallback when no value display type is known.
 */
enum class NavigatorValuesDisplayType {
    UNDEFINED, // no navigator value display type known -> default value display type
    LABEL, // display text -> TEXT_NAVIGATOR_VALUE
    TEXT,
    PRE_POST_TEXT,
    IMAGE, // display images -> IMAGE_NAVIGATOR_VALUE
    TEXT_WITH_LABEL
}
