/*
 * Models a for-sale ad that also carries a category path and selected tree attributes. The init
 * block gives new instances this ad type and product, after Advert's own defaults. addAzaDetails
 * fills most user-entered fields in one call, turning CharSequence input into String. hasContent
 * also counts a chosen category as content.
 */
package at.syrodor.models.aza

import at.syrodor.models.aza.bap.AdvertBapTreeAttribute
import at.syrodor.models.aza.bap.CategorySuggestionTracking

open class AdvertBap : Advert() {
    var categoryPath: CategoryPath? = null


    /**
     * Starts at 0 and has a private setter, so it is only written inside this class.
     */
    var categoryTreeId: Long = 0
        private set
    var treeAttributes: ArrayList<AdvertBapTreeAttribute>? = null
    var categoriesEditable = true
    /**
     * Created eagerly, so it is non-null unless something sets it to null.
     */
    var categorySuggestionTracking: CategorySuggestionTracking? =
            CategorySuggestionTracking()

    /**
     * Runs after Advert's initializers and before any subclass init, which can override these
     * values again, as AdvertBapCom does.
     */
    init {
        adTypeId = 67
        productId = Product.zuVerkaufen.id
    }

    /**
     * productId, showPhone and countryId are applied only when non-null, so the defaults survive;
     * every other argument overwrites its field, including with null.
     */
    fun addAzaDetails(categoryPath: CategoryPath?, selectedAttributes: ArrayList<AdvertBapTreeAttribute>?, title: CharSequence?, price: Double?, productId: Int?, description: CharSequence?, address: CharSequence?, postCode: CharSequence?, locationId: Int?, name: CharSequence?, email: CharSequence?, phone: CharSequence?, showPhone: Boolean?, countryId: Int?, location: CharSequence?) {
        this.categoryPath = categoryPath
        this.treeAttributes = selectedAttributes
        if (productId != null) {
            this.productId = productId
        }
        heading = setStringFromCharSequence(title)
        this.price = price
        this.description = setStringFromCharSequence(description)
        street = setStringFromCharSequence(address)
        this.postCode = setStringFromCharSequence(postCode)
        this.locationId = locationId
        this.name = setStringFromCharSequence(name)
        emailAddress = setStringFromCharSequence(email)
        phoneNo = setStringFromCharSequence(phone)
        if (showPhone != null) {
            // The flag is inverted: showPhone true stores hidePhoneNo false.
            hidePhoneNo = !showPhone
        }
        if (countryId != null) {
            this.countryId = countryId
        }
        this.location = setStringFromCharSequence(location)
    }

    /**
     * Null stays null; any other sequence becomes its String copy.
     */
    fun setStringFromCharSequence(sequence: CharSequence?): String? {
        if (sequence != null) {
            return sequence.toString()
        }
        return null
    }

    /**
     * Open so subclasses can change what counts as empty; for one value it matches
     * containsOneNotNullOrEmpty.
     */
    open fun check(s: String?): Boolean {
        return s != null && s.isNotEmpty()
    }

    override fun hasContent(): Boolean {
        // A null categoryPath makes the safe call yield null, which isNullOrEmpty treats as empty.
        if (check(heading) || check(description) || !categoryPath?.path.isNullOrEmpty()) {
            return true;
        }
        return false;
    }

    companion object {
        private const val serialVersionUID = 6719533374725121412L
    }
}
