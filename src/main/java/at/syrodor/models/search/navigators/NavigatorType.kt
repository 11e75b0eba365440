package at.syrodor.models.search.navigators

/**
 * UNDEFINED is the fallback when the navigator type is not recognised.
 */
enum class NavigatorType {
    UNDEFINED, // no known navigator type -> default navigator type
    STANDARD, // basic navigator which shows some options to the user to select
    RANGE, // some kind of value range navigator e.g. price
    HIERARCHICAL,
    TEXT_SEARCH,
    SLIDER,
    AUTO_COMPLETE,
    NESTED // parameter navigators - list of sub navigators
}
