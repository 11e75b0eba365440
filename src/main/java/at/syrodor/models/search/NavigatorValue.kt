/*
 * Base navigator value holding URL parameters and a mutable selection flag.
 */
package at.syrodor.models.search

import java.io.Serializable

abstract class NavigatorValue(val urlParameters: List<UrlParameter>, var isSelected: Boolean)
    : Serializable
{
    fun getUrlParametersJoined() : String
    {
        // Uses the default separator, so a=1 and b=2 give "a=1, b=2".
        return urlParameters.joinToString(transform = { it.name + "=" + it.value })
    }

    companion object
    {
        private const val serialVersionUID = 7553985669961040117L
    }
}
