/*
 * Serializable data class pairing a vertical id with a product group list.
 */
package at.syrodor.model.selection

import java.io.Serializable

data class ProductGroupListVerticalSelection(var verticalId: Int, var productGroupLinkList: ArrayList<ProductGroup>): Serializable
