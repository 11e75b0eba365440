/*
 * Holds a base link and URL parameter descriptions for a navigator, and looks up the parameter
 * names for both ends of a range.
 */
package at.syrodor.models.search.navigators

import at.syrodor.model.common.ContextLink

import java.io.Serializable

data class UrlConstructionInformation(
    val baseUrl: ContextLink?,
    val urlParams: List<NavigatorUrlParameterInformation>?
) : Serializable {
    /**
     * Throws NullPointerException if urlParams is null or has no RANGE_FROM entry, and rightKey
     * does the same for RANGE_TO.
     */
    val leftKey
        get() = urlParams?.firstOrNull { it.navigatorUrlParameterType == NavigatorUrlParameterType.RANGE_FROM }?.urlParameterName!!

    val rightKey
        get() = urlParams?.firstOrNull { it.navigatorUrlParameterType == NavigatorUrlParameterType.RANGE_TO }?.urlParameterName!!

    companion object {
        private const val serialVersionUID: Long = 1315408836401660323
    }
}
