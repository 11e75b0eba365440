/*
 * Optional text pieces placed before, in the middle of, and after some content.
 */
package at.syrodor.models.search

import java.io.Serializable

data class PrePostTextInfo(val preText: String?, val middleText: String?, val postText: String?) : Serializable
{
    companion object
    {
        private const val serialVersionUID = 2349002744627113630L
    }
}
