/*
 * Serializable description of a navigator URL: a base link plus the named parameter slots that
 * range values fill.
 */
package at.syrodor.search.model

import at.syrodor.model.common.ContextLink
import java.io.Serializable

data class UrlConstructionInformation(
    val baseUrl: ContextLink?,
    val urlParams: List<NavigatorUrlParameterInformation>?
) : Serializable {
    /**
     * Name of the first RANGE_FROM parameter. Like rightKey with RANGE_TO, it throws
     * NullPointerException when urlParams is null or has no matching entry.
     */
    val leftKey: String
        get() = urlParams?.firstOrNull { it.navigatorUrlParameterType.equals(NavigatorUrlParameterType.RANGE_FROM) }?.urlParameterName!!

    val rightKey: String
        get() = urlParams?.firstOrNull { it.navigatorUrlParameterType.equals(NavigatorUrlParameterType.RANGE_TO) }?.urlParameterName!!

    companion object {
        private const val serialVersionUID = 1315408836401660323L
    }
}
