package at.syrodor.models.search.navigators

/**
 * UNDEFINED comes first so it serves as the fallback when no selection type is known.
 */
enum class NavigatorSelectionType {
    UNDEFINED, // no known selection type -> default selection type
    SINGLE_SELECT, // only a single answer can be selected e.g. radio buttons
    MULTI_SELECT, // multiple answers can be selected e.g. check boxes
    NOT_SELECTABLE // none of the navigator values can be selected e.g. display text
}
