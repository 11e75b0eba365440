/*
 * Kinds of URL parameter: plain, or the start or end of a range.
 */
package at.syrodor.models.search.navigators

enum class NavigatorUrlParameterType {
    UNDEFINED,
    STANDARD,
    RANGE_FROM,
    RANGE_TO,
}
