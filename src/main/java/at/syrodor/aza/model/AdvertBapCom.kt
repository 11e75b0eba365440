/*
 * Commercial variant of AdvertBap with a company name. Its init block runs after AdvertBap's and
 * replaces the ad type and product with the commercial ones. Its addAzaDetails overload takes no
 * product id. It forwards the current productId to the parent and then sets company.
 */
package at.syrodor.aza.model

import app.common.product.ProductType
import at.syrodor.aza.bapAza.model.AdvertBapTreeAttribute

class AdvertBapCom : AdvertBap() {
    var company: String? = null

    init {
        adTypeId = 69
        productId = ProductType.COMMERCIAL.id
    }

    fun addAzaDetails(
        treeId: Int?,
        treeAttributes: ArrayList<AdvertBapTreeAttribute>?,
        headingText: CharSequence?,
        priceValue: Double?,
        descriptionText: CharSequence?,
        streetText: CharSequence?,
        postCodeText: CharSequence?,
        locationIdValue: Int?,
        nameText: CharSequence?,
        emailText: CharSequence?,
        phoneText: CharSequence?,
        hidePhone: Boolean?,
        countryIdValue: Int?,
        locationText: CharSequence?,
        companyText: CharSequence?
    ) {
        // Passing its own productId means the parent's non-null check reassigns the same value, so
        // the commercial product stays.
        super.addAzaDetails(
            treeId, treeAttributes, headingText, priceValue, productId, descriptionText,
            streetText, postCodeText, locationIdValue, nameText, emailText, phoneText,
            hidePhone, countryIdValue, locationText
        )
        company = setStringFromCharSequence(companyText)
    }

    companion object {
        private const val serialVersionUID: Long = 6719533374725121412L
    }
}
