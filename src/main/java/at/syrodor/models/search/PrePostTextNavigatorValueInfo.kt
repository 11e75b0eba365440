/*
 * Serializable text split into an optional part before, a required middle part and an optional
 * part after.
 */
package at.syrodor.models.search

import java.io.Serializable

data class PrePostTextNavigatorValueInfo(
    val preText: String?,
    val middleText: String,
    val postText: String?
): Serializable {
    companion object {
        private const val serialVersionUID = 7735969880527536770L
    }
}
