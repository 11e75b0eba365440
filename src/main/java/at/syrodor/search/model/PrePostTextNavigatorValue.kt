/*
 * Navigator value whose display is split into pre, middle and post text. As a plain class, it
 * compares by identity.
 */
package at.syrodor.search.model

class PrePostTextNavigatorValue(val prePostTextInfo: PrePostTextNavigatorValueInfo, urlParameters: List<UrlParameter>, isSelected: Boolean) : NavigatorValue(urlParameters, isSelected) {
    companion object {
        private const val serialVersionUID: Long = 7967376838283730860
    }
}
