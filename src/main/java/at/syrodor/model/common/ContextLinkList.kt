/*
 * Wraps a nullable list of context links and hands id lookups to ContextLinkHelper; selfLink
 * resolves the SELF_LINK entry to its uri.
 */
package at.syrodor.model.common

import lib.app.model.common.ContextLinkHelper
import java.io.Serializable

open class ContextLinkList : Serializable {
    var contextLink: ArrayList<ContextLink>? = null

    fun getContext(contextLinkId: String): ContextLink? = ContextLinkHelper.getContext(contextLink, contextLinkId)

    val selfLink: String
        get() {
            val context = getContext(ContextLink.SELF_LINK)
            // Returns an empty string, never null, when no entry is found or the entry's uri is
            // null.
            return if (context == null || context.uri == null) "" else context.uri!!
        }

    fun getUri(contextLinkId: String): String? = ContextLinkHelper.getUri(contextLink, contextLinkId)

    companion object {
        private const val serialVersionUID = 4582034127905208960L
    }
}
