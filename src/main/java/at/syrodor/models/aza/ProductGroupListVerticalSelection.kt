/*
 * Serializable record pairing a vertical id with its product groups and an optional pricing URI.
 */
package at.syrodor.models.aza

import java.io.Serializable
import java.util.ArrayList

data class ProductGroupListVerticalSelection(
    var verticalId: Int,
    var productGroupLinkList: ArrayList<ProductGroup>,
    var pricingUri: String?
) : Serializable
