/*
 * Bundles a product group selection with an integer position as serializable screen state.
 */
package at.syrodor.aza.selection

import at.syrodor.model.selection.ProductGroupListVerticalSelection
import java.io.Serializable

data class ProductSelectionScreenModel(
    var products: ProductGroupListVerticalSelection,
    var position: Int
) : Serializable
