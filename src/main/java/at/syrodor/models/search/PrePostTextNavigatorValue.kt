/*
 * Navigator value with pre/post text info, passing URL parameters and selection state to its base.
 */
package at.syrodor.models.search

class PrePostTextNavigatorValue(val prePostTextInfo: PrePostTextNavigatorValueInfo, urlParameters: List<UrlParameter>, isSelected: Boolean)
    : NavigatorValue(urlParameters, isSelected)
{
    companion object
    {
        private const val serialVersionUID = 7967376838283730860L
    }
}
