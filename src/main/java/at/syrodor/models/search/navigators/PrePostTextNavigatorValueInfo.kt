/*
 * Serializable text triple shaped like PrePostTextInfo, except that the middle text here can never
 * be null.
 */
package at.syrodor.models.search.navigators

import java.io.Serializable

data class PrePostTextNavigatorValueInfo(
    val preText: String?,
    val middleText: String,
    val postText: String?
) : Serializable {
    companion object {
        private const val serialVersionUID = 7735969880527536770L
    }
}
