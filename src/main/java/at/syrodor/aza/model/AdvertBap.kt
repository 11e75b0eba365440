/*
 * Extends Advert for sale listings with a category tree id, tree attributes and flags for what may
 * be edited. The init block runs after Advert's initialisers and sets the ad type, the sale
 * product and a fresh CategorySuggestionTracking. addAzaDetails copies form input into the
 * inherited properties, turning CharSequences into Strings. hasContent also counts a chosen
 * category tree as content.
 */
package at.syrodor.aza.model

import app.common.product.ProductType
import at.syrodor.aza.CategorySuggestionTracking
import at.syrodor.aza.bapAza.model.AdvertBapTreeAttribute

open class AdvertBap : Advert() {

    var treeAttributes: ArrayList<AdvertBapTreeAttribute>? = null
    var hidePointOfSale = false
    var restrictEditingDownToCategoryTreeId: Int? = null
    var categoryTreeId: Long? = null
    var categoriesEditable = true
    var productIdEditable = true

    /**
     * Declared nullable without an initialiser, but the init block always assigns it, so it is
     * non-null after construction.
     */
    var categorySuggestionTracking: CategorySuggestionTracking?

    init {
        adTypeId = 67
        productId = ProductType.ZU_VERKAUFEN.id
        categorySuggestionTracking = CategorySuggestionTracking()
    }

    /**
     * Text fields, price, locationId and treeAttributes are overwritten even with null.
     * productIdValue, hidePhone and countryIdValue are applied only when non-null, so a null keeps
     * the current value, such as the default product or COUNTRY_AT.
     */
    fun addAzaDetails(
        treeId: Int?,
        treeAttributes: ArrayList<AdvertBapTreeAttribute>?,
        headingText: CharSequence?,
        priceValue: Double?,
        productIdValue: Int?,
        descriptionText: CharSequence?,
        streetText: CharSequence?,
        postCodeText: CharSequence?,
        locationIdValue: Int?,
        nameText: CharSequence?,
        emailText: CharSequence?,
        phoneText: CharSequence?,
        hidePhone: Boolean?,
        countryIdValue: Int?,
        locationText: CharSequence?
    ) {
        // The Int id is widened to the Long property, and null stays null.
        categoryTreeId = treeId?.toLong()
        this.treeAttributes = treeAttributes
        productIdValue?.let { productId = it }
        heading = setStringFromCharSequence(headingText)
        price = priceValue
        description = setStringFromCharSequence(descriptionText)
        street = setStringFromCharSequence(streetText)
        postCode = setStringFromCharSequence(postCodeText)
        locationId = locationIdValue
        name = setStringFromCharSequence(nameText)
        emailAddress = setStringFromCharSequence(emailText)
        phoneNo = setStringFromCharSequence(phoneText)
        // Stores hidePhone as given, so true yields hidePhoneNo = true.
        hidePhone?.let { hidePhoneNo = it }
        countryIdValue?.let { countryId = it }
        location = setStringFromCharSequence(locationText)
    }

    /**
     * Open so subclasses can change what counts as a filled attribute. Here it is any non-null
     * string of length above zero.
     */
    open fun check(attrValue: String?): Boolean {
        return attrValue != null && attrValue.length > 0
    }

    /**
     * With no heading or description, only the category tree decides. A null tree id or -1 gives
     * false, and any other id gives true. For example, a null heading, an empty description and a
     * tree id of 5 give true.
     */
    override fun hasContent(): Boolean {
        if (check(heading) || check(description)) {
            return true
        }
        // FIXME : Could be -1 ?!?!?
        return if (categoryTreeId != null && categoryTreeId!!.equals(-1L)) {
            false
        } else categoryTreeId != null
    }

    /**
     * Null input stays null, so addAzaDetails clears the target field instead of storing an empty
     * string.
     */
    fun setStringFromCharSequence(attrValue: CharSequence?): String? {
        return attrValue?.toString()
    }

    companion object {
        private const val serialVersionUID = 6719533374725121412L
    }
}
