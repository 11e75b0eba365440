/*
 * Models the commercial variant of the for-sale ad with an extra company name. Its init runs after
 * AdvertBap's init and replaces the ad type and product. The addAzaDetails overload delegates to
 * the base method and then stores the company.
 */
package at.syrodor.models.aza

import at.syrodor.models.aza.bap.AdvertBapTreeAttribute

class AdvertBapCom : AdvertBap() {
    var company: String? = null

    init {
        adTypeId = 69
        productId = Product.commercial.id
    }

    fun addAzaDetails(categoryPath: CategoryPath?, selectedAttributeIds: ArrayList<AdvertBapTreeAttribute>?, title: CharSequence?, price: Double?, description: CharSequence?, address: CharSequence?, postCode: CharSequence?, locationId: Int?, name: CharSequence?, email: CharSequence?, phone: CharSequence?, showPhone: Boolean?, countryId: Int?, location: CharSequence?, company: CharSequence?) {
        // Passes the current productId back in, so the commercial product set in init is kept
        // rather than replaced.
        addAzaDetails(categoryPath, selectedAttributeIds, title, price, productId, description, address, postCode, locationId, name, email, phone, showPhone, countryId, location)
        this.company = setStringFromCharSequence(company)
    }

    companion object {
        private const val serialVersionUID = 6719533374725121412L
    }
}
