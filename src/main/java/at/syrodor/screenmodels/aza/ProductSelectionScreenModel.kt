/*
 * Pairs a product-group selection with an integer position in one mutable data class that is
 * Serializable.
 */
package at.syrodor.screenmodels.aza

import at.syrodor.models.aza.ProductGroupListVerticalSelection
import java.io.Serializable

data class ProductSelectionScreenModel(var products: ProductGroupListVerticalSelection, var position: Int) :
    Serializable
