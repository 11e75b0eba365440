/*
 * Describes a group of product links with its title, ad type and context links.
 */
package at.syrodor.models.aza

import at.syrodor.models.common.ContextLinkList
import java.io.Serializable

class ProductGroup : Serializable {
    var adTypeId = 0
    var categoryCode: String? = null
        private set
    var title: String = ""
    private var groupDisplayType: String = ""
    var productContextLinkList = ProductContextLinkList()
    var contextLinkList: ContextLinkList? = ContextLinkList()

    /**
     * Gives the uri of the context named categoryTree, or null when the list or that entry is
     * missing.
     */
    val categoryTreeUri: String? get() {
        contextLinkList?.getContext("categoryTree")?.let {
            return it.uri
        }
        return null
    }

    val isGrouped: Boolean get() {
        // Matches exactly against GROUPED, with case counting.
        return GROUP_DISPLAY_TYPE_GROUPED == groupDisplayType
    }

    companion object {
        private const val GROUP_DISPLAY_TYPE_GROUPED = "GROUPED"
    }
}
