/*
 * Holds the checked and unchecked image references of an image navigator value and converts them
 * into a context link list.
 */
package at.syrodor.models.search.navigators

import at.syrodor.model.common.ContextLink
import at.syrodor.models.common.ContextLinkList
import java.io.Serializable

data class ImageNavigatorValueInfo(
    val checkedImage: String?,
    val uncheckedImage: String?,
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 490055378280585978
    }

    /**
     * Builds a new list on every call with two links in fixed order: the checked image as
     * "svg-selected", then the unchecked image as "svg-normal". Null image uris are still added as
     * links.
     */
    val asContextLinkList: at.syrodor.models.common.ContextLinkList
        get() {
            val contextLinkList = ContextLinkList().apply {
                // The list must be assigned here, or the safe-call adds below would silently add
                // nothing.
                contextLink = ArrayList()
            }

            ContextLink().also {
                it.uri = checkedImage
                it.id = "svg-selected"
                contextLinkList.contextLink?.add(it)
            }
            ContextLink().also {
                it.uri = uncheckedImage
                it.id = "svg-normal"
                contextLinkList.contextLink?.add(it)
            }

            return contextLinkList
        }
}
