/*
 * Serializable wrapper holding a list of per-vertical product group selections.
 */
package at.syrodor.models.aza

import java.io.Serializable
import java.util.ArrayList

data class VerticalSelectionList(var products: ArrayList<ProductGroupListVerticalSelection>) : Serializable
