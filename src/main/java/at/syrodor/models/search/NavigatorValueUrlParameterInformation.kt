/*
 * Names a navigator URL parameter with its type and optional current value.
 */
package at.syrodor.models.search

import java.io.Serializable

data class NavigatorValueUrlParameterInformation(
    val urlParameterName: String,
    val navigatorUrlParameterType: NavigatorUrlParameterType,
    val value: String?)
    : Serializable
{
    companion object
    {
        private const val serialVersionUID = 2466748479188962152L
        // Public name of the area id URL parameter.
        const val AREA_ID_PARAMETER_NAME : String = "areaId"
    }
}
