/*
 * Serializable data class wrapping a list of per-vertical product group selections.
 */
package at.syrodor.model.selection

import java.io.Serializable

data class VerticalSelectionList(var products: ArrayList<ProductGroupListVerticalSelection>): Serializable
