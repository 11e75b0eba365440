/*
 * A text navigator value carrying a label and an optional hit count, with the label stored in a
 * read-only property set during init.
 */
package at.syrodor.models.search

class TextNavigatorValue(label: String, urlParameters: List<UrlParameter>, selected: Boolean, val hits: Long?) : NavigatorValue(urlParameters, selected) {
    val label: String

    init {
        this.label = label
    }

    companion object {
        private const val serialVersionUID = 4027111512402018137L
    }
}
