/*
 * Maps the page kinds to the string value each one holds.
 */
package at.syrodor.models.advertising

enum class MatcherPageType(val value: String) {
    AD_DETAIL("Anzeige"),
    SEARCH_LIST("Trefferliste"),
    EMPTY("")
}
