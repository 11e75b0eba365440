/*
 * Two ways of presenting navigator values: standard, or as bubbles.
 */
package at.syrodor.models.search.navigators

enum class NavigatorValuesDisplayStyle {
    STANDARD,
    BUBBLE
}
