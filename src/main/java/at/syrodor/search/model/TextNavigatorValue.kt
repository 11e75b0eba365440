/*
 * Navigator value with a plain label that passes its URL parameters and selected flag up to
 * NavigatorValue.
 */
package at.syrodor.search.model

class TextNavigatorValue(
    val label: String,
    urlParameters: List<UrlParameter>,
    selected: Boolean,
) : NavigatorValue(
    urlParameters, selected,
) {
    companion object {
        private const val serialVersionUID = 4027111512402018137L
    }
}
