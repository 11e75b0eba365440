/*
 * Holds the same three texts as PrePostTextInfo, but here the middle text must not be null.
 */
package at.syrodor.search.model

import java.io.Serializable

data class PrePostTextNavigatorValueInfo(val preText: String?, val middleText: String, val postText: String?): Serializable {
	companion object {
		private const val serialVersionUID: Long = 7735969880527536770L
	}
}
