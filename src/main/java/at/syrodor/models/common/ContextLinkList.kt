/*
 * Wraps a ContextLink list so it can be Parcelable and Serializable, and resolves ids through
 * findContextLink.
 */
package at.syrodor.models.common

import android.os.Parcelable
import at.syrodor.model.common.ContextLink
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContextLinkList(
    var contextLink: ArrayList<ContextLink>? = null
) : Serializable, Parcelable {
    companion object {
        private const val serialVersionUID = 4582034127905208960L
    }

    fun getContext(contextLinkId: String?): ContextLink? {
        return findContextLink(contextLinkId, contextLink)
    }

    val selfLink: String
        get() = getContext("selfLink")?.uri ?: ""

    fun getUri(contextLinkId: String?): String? {
        // A null id throws here because of the !!.
        return findContextLinkUri(contextLinkId!!, contextLink)
    }
}
