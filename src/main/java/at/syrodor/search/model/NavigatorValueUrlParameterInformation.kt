/*
 * Works like NavigatorUrlParameterInformation but also carries the parameter's value, which may be
 * null.
 */
package at.syrodor.search.model

import java.io.Serializable

data class NavigatorValueUrlParameterInformation(val urlParameterName: String, val navigatorUrlParameterType: NavigatorUrlParameterType, val value: String?): Serializable {

	companion object {
		private const val serialVersionUID: Long = 2466748479188962152L

		// URL parameter name of the area id
		const val AREA_ID_PARAMETER_NAME = "areaId"
	}
}
