/*
 * Holds the checked and unchecked image strings of an image navigator value and repackages them as
 * a ContextLinkList with one ContextLink per image.
 */
package at.syrodor.search.model

import at.syrodor.model.common.ContextLink
import at.syrodor.models.common.ContextLinkList
import java.io.Serializable
import java.util.ArrayList

data class ImageNavigatorValueInfo(
    val checkedImage: String?,
    val uncheckedImage: String?
):Serializable {
    /**
     * Builds a new list on every call, checked image first under id svg-selected, then unchecked
     * under svg-normal.
     */
    fun getAsContextLinkList() : ContextLinkList {
        val images = ContextLinkList()
        images.contextLink = ArrayList()
        val checkedContextLink = ContextLink()
        checkedContextLink.uri = checkedImage
        checkedContextLink.id = "svg-selected"
        images.contextLink?.add(checkedContextLink)
        val uncheckedContextLink = ContextLink()
        uncheckedContextLink.uri = uncheckedImage
        uncheckedContextLink.id = "svg-normal"
        images.contextLink?.add(uncheckedContextLink)
        return images
    }
    companion object {
        const val serialVersionUID: Long = 490055378280585978
    }
}
