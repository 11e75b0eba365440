/*
 * Holds checked and unchecked image URIs and turns them into a two-entry context link list.
 */
package at.syrodor.models.search

import at.syrodor.models.common.ContextLink
import at.syrodor.models.common.ContextLinkList
import java.io.Serializable

data class ImageNavigatorValueInfo(val checkedImage: String?, val uncheckedImage: String?) : Serializable
{
    companion object
    {
        private const val serialVersionUID = 490055378280585978L
    }

    fun getAsContextLinkList() : ContextLinkList
    {
        val contextLinkList = ContextLinkList()
        // The list is assigned first so the safe-call adds below have a list to add to.
        contextLinkList.contextLink = ArrayList()

        var contextLink = ContextLink()
        contextLink.uri = checkedImage
        contextLink.id = "svg-selected"
        // A null URI still yields an entry, so the list always holds two links, selected first.
        contextLinkList.contextLink?.add(contextLink)

        contextLink = ContextLink()
        contextLink.uri = uncheckedImage
        contextLink.id = "svg-normal"
        contextLinkList.contextLink?.add(contextLink)

        return contextLinkList
    }

}
