/*
 * Base class for navigator values: it carries their URL parameters and a selection flag that
 * callers can change later.
 */
package at.syrodor.search.model

import java.io.Serializable

abstract class NavigatorValue(
        val urlParameters: List<UrlParameter>,
        var isSelected: Boolean) : Serializable {
    /**
     * Computed again on every read, using joinToString's default ", " separator, so parameters a=1
     * and b=2 give "a=1, b=2".
     */
    val urlParametersJoined: String
        get() = urlParameters.joinToString { it.name + "=" + it.value }
    companion object {
        private const val serialVersionUID = 7553985669961040117L
    }
}
