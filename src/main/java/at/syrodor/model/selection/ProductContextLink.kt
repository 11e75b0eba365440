/*
 * Serializable product entry that extends a context link with pricing, display and nested context
 * link data. The derived formattedPrice picks between the VAT-inclusive and VAT-exclusive strings
 * according to priceDisplayType.
 */
package at.syrodor.model.selection

import at.syrodor.model.common.ContextLink
import at.syrodor.models.common.ContextLinkList
import java.io.Serializable

class ProductContextLink : ContextLink(), Serializable {
    var label: String = ""
    var adTypeId: Int = 0
    var descriptions: Array<String>? = null
    var formattedPriceInclVat: String? = null
    var formattedPriceExclVat: String? = null
    var guarantee: Boolean = false
    var hasPreconfiguredUpsellings: Boolean = false
    var insteadPrice: String? = null
    var layoutUri: String? = null
    var price: Double = 0.0
    var priceDisplayType: String? = null
    var productDescription: String? = null
    var title: String? = null
    var duration: Int = 0
    var contextLinkList: ContextLinkList? = ContextLinkList()
    /**
     * Compares priceDisplayType with the enum constant's name; any other value, including null,
     * yields formattedPriceExclVat.
     */
    val formattedPrice: String?
        get() = if (this.priceDisplayType == PriceDisplayTypes.INCLUSIVE_VAT.name) this.formattedPriceInclVat else this.formattedPriceExclVat

    companion object {
        private const val serialVersionUID = 1111356329069990126L
    }
}
