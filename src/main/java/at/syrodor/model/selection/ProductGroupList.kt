/*
 * Serializable wrapper around a mutable list of product groups, initially empty.
 */
package at.syrodor.model.selection

import java.io.Serializable

class ProductGroupList : Serializable {
    var productGroupLinkList: ArrayList<ProductGroup> = arrayListOf()
}
