/*
 * Holds a list of product links and finds one by id.
 */
package at.syrodor.models.aza

import java.io.Serializable
import java.util.ArrayList

class ProductContextLinkList @JvmOverloads constructor(
    var productContextLink: ArrayList<ProductContextLink> = ArrayList()
) : Serializable {
    /**
     * Scans the list in order and returns the first link whose id equals the argument; a null id
     * or no match gives null.
     */
    fun getContextLink(id: String?): ProductContextLink? {
        return if (id == null) {
            null
        } else {
            for (productContextLink in productContextLink) {
                if (id == productContextLink.id) {
                    return productContextLink
                }
            }
            null
        }
    }
}
