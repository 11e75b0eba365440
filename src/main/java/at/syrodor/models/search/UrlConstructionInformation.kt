/*
 * Holds a base link and parameter descriptions, and finds the parameter names that bound a range.
 */
package at.syrodor.models.search

import at.syrodor.models.common.ContextLink
import java.io.Serializable

data class UrlConstructionInformation(
    val baseUrl: ContextLink?,
    val urlParams: List<NavigatorUrlParameterInformation>?,
) : Serializable {
    /**
     * Uses the first RANGE_FROM parameter. It throws if params is null or no parameter matches,
     * and rightKey does the same for RANGE_TO.
     */
    val leftKey: String
        get() = this.urlParams?.firstOrNull {
            it.navigatorUrlParameterType == NavigatorUrlParameterType.RANGE_FROM
        }?.urlParameterName!!

    val rightKey: String
        get() = this.urlParams?.firstOrNull {
            it.navigatorUrlParameterType == NavigatorUrlParameterType.RANGE_TO
        }?.urlParameterName!!

    companion object {
        private const val serialVersionUID = 1315408836401660323L
    }
}
