/*
 * Serializable holder for a list of product groups, which starts empty.
 */
package at.syrodor.models.aza

import java.io.Serializable
import java.util.ArrayList

class ProductGroupList : Serializable {
    var productGroupLinkList: ArrayList<ProductGroup> = ArrayList()
}
