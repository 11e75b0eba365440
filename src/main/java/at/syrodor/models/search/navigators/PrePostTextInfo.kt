/*
 * Serializable holder for three optional text parts: a leading part, a middle part and a trailing
 * part.
 */
package at.syrodor.models.search.navigators

import java.io.Serializable

data class PrePostTextInfo(
    val preText: String?,
    val middleText: String?,
    val postText: String?
) : Serializable {
    companion object {
        private const val serialVersionUID = 2349002744627113630L
    }
}
