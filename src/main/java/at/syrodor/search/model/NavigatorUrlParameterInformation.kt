/*
 * Pairs a URL parameter name with its NavigatorUrlParameterType as a serializable value that
 * compares by content.
 */
package at.syrodor.search.model

import java.io.Serializable

data class NavigatorUrlParameterInformation(val urlParameterName: String, val navigatorUrlParameterType: NavigatorUrlParameterType): Serializable {
	companion object {
		private const val serialVersionUID: Long = 2158548830635050175L
	}
}
