/*
 * Holds an optional label together with the navigators listed under it, and can be serialized as
 * one value.
 */
package at.syrodor.search.model

import java.io.Serializable

data class NavigatorGroup(val label: String?, val navigatorList: List<Navigator>): Serializable {
	companion object {
		private const val serialVersionUID: Long = 8643237647794041671L
	}
}
