/*
 * Serializable product group holding its products and its own context links. categoryTreeUri reads
 * the group's own "categoryTree" context, while getCategoryTreeUriFromGroup looks that context up
 * under the product matching an ad type id.
 */
package at.syrodor.model.selection

import at.syrodor.models.common.ContextLinkList
import java.io.Serializable

class ProductGroup : Serializable {
    var adTypeId: Int = 0
    var title: String = ""
    var groupDisplayType: String = ""
    var productContextLinkList: ProductContextLinkList = ProductContextLinkList()
    var contextLinkList: ContextLinkList? = ContextLinkList()
    val isGrouped: Boolean
        get() = "GROUPED" == groupDisplayType
    val categoryTreeUri: String?
        get() {
            val contextLinkList = contextLinkList
            val context = contextLinkList?.getContext("categoryTree") ?: return null
            return context.uri
        }

    fun getCategoryTreeUriFromGroup(adTypeId: Int): String? {
        return this.productContextLinkList.getCategoryTreeUri(adTypeId.toString(), "categoryTree")
    }

    companion object
}
