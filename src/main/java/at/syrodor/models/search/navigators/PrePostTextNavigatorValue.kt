/*
 * Navigator value that adds pre, middle and post text to the URL parameters, selection flag and
 * optional URL passed to NavigatorValue.
 */
package at.syrodor.models.search.navigators

class PrePostTextNavigatorValue(
    val prePostTextInfo: PrePostTextNavigatorValueInfo,
    urlParameters: MutableList<UrlParameter>,
    isSelected: Boolean,
    url: String? = null

) : NavigatorValue(urlParameters, isSelected, url) {
    companion object {
        private const val serialVersionUID = 7967376838283730860L
    }
}
