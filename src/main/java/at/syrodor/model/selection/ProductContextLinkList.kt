/*
 * Serializable list of product links with lookups by id or ad type id, each returning the first
 * match or null for a null key. getCategoryTreeUri chains the ad type lookup into that link's
 * context list.
 */
package at.syrodor.model.selection

import java.io.Serializable

class ProductContextLinkList(var productContextLink: ArrayList<ProductContextLink> = arrayListOf()) : Serializable {

    fun getCategoryTreeUri(adTypeId: String, contextName: String): String? {
        val contextLinkByAdTypeId = this.getContextLinkByAdTypeId(adTypeId)
        val contextLinkList = contextLinkByAdTypeId?.contextLinkList
        // Any missing step (no matching product, null context list, no context with that name)
        // gives null.
        val context = contextLinkList?.getContext(contextName) ?: return null
        return context.uri
    }

    fun getContextLink(id: String?): ProductContextLink? {
        return if (id == null) {
            null
        } else {
            productContextLink.firstOrNull { id == it.id }
        }
    }

    fun getContextLinkByAdTypeId(adTypeId: String?): ProductContextLink? {
        return if (adTypeId == null) {
            null
        } else {
            productContextLink.firstOrNull { adTypeId == it.adTypeId.toString() }
        }
    }
}
