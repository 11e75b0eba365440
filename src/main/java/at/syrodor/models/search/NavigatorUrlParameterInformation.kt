/*
 * Names a navigator URL parameter and its type, as a serializable value object.
 */
package at.syrodor.models.search

import java.io.Serializable

data class NavigatorUrlParameterInformation(
    val urlParameterName: String,
    val navigatorUrlParameterType: NavigatorUrlParameterType)
    : Serializable
{
    companion object
    {
        private const val serialVersionUID = 2158548830635050175L
    }
}
