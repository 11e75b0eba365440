/*
 * Serializable group of three optional texts, placed before, in the middle and after, which
 * compares by content.
 */
package at.syrodor.search.model

import java.io.Serializable

data class PrePostTextInfo(
        val preText: String?,
        val middleText: String?,
        val postText: String?) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 2349002744627113630
    }
}
