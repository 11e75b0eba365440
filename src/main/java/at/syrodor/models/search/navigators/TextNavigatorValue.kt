package at.syrodor.models.search.navigators

/**
 * Navigator value with a text label and an optional hit count.
 */
open class TextNavigatorValue(
    val label: String,
    urlParameters: List<UrlParameter>,
    isSelected: Boolean,
    val hits: Long?,
    url: String? = null,
    metaTags: List<String>,
) : NavigatorValue(urlParameters, isSelected, url, metaTags) {

    companion object {
        private const val serialVersionUID = 4027111512402018137L
    }
}
