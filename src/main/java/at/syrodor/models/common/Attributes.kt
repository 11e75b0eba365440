/*
 * Wraps a list of Attribute and answers lookups by name through a HashMap that each accessor
 * builds on first use. The is... checks read one attribute and compare its first value, or test
 * whether it contains a fixed string.
 */
package at.syrodor.models.common

import java.io.Serializable

data class Attributes(
    var attribute: ArrayList<Attribute>? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = -2839030391749654808L
    }

    // lookup by name, built lazily from attribute
    private var map: MutableMap<String, Attribute>? = null

    /**
     * Builds the map only once. Later changes to attribute are never reflected, a later duplicate
     * name overwrites an earlier one, and a null list leaves the map empty.
     */
    fun buildAttributeMap() {
        if (map == null) {
            map = HashMap()
            attribute?.forEach { map?.put(it.name, it) }
        }
    }

    fun getAttribute(attrKey: String): Attribute? {
        buildAttributeMap()
        return map?.get(attrKey)
    }

    fun getAttributeValue(name: String): String? {
        buildAttributeMap()
        // Gives null when the name is missing or its values are null. An empty list throws
        // IndexOutOfBoundsException.
        return map?.get(name)?.values?.get(0)
    }

    fun getAttributeValueOrDefault(attributeName: String, defaultValue: String?): String? {
        return try {
            // The catch turns that empty-list exception into defaultValue.
            getAttributeValue(attributeName) ?: defaultValue
        } catch (e: Exception) {
            defaultValue
        }
    }

    fun getAttributeValues(name: String, separator: String = ", "): String? {
        buildAttributeMap()
        // Joins every value, so ["a", "b"] gives "a, b".
        return map?.get(name)?.values?.joinToString(separator)
    }

    fun isBumped() = getAttribute(Attribute.IS_BUMPED)?.firstValue == "1"
    val isPremiumAd: Boolean
        get() = getAttribute(Attribute.REFERER)?.containsValue("pp") ?: false

    /**
     * Gives true if either value is present, and false when the attribute is missing.
     */
    fun isTopAd() = getAttribute(Attribute.RESULT_LIST_TOPAD)?.run {
        containsValue("topad_result") || containsValue("topad_start")
    } ?: false

    fun isUpsellingHighlight() = getAttribute(Attribute.RESULT_LIST_STYLE)?.firstValue == "style2"
    fun isOfferBadgeEnabled() = getAttribute(Attribute.OFFER_BADGE_ENABLED)?.firstValue == "true"
    fun isFreeAd() = getAttribute(Attribute.IS_DISCOUNT_PRODUCT)?.firstValue == "1"
    fun isTopJob() = getAttribute(Attribute.RESULT_LIST_TOPJOB)?.containsValue("topjob_result") ?: false
    fun isFlat() = getAttribute(Attribute.PROPERTY_TYPE_FLAT)?.firstValue == "true"

    /**
     * Prints one Attribute per line in HashMap order, not list order, and an overwritten duplicate
     * is left out.
     */
    override fun toString(): String {
        buildAttributeMap()
        val sb = StringBuilder()
        map?.keys?.forEach { k ->
            map?.get(k)?.apply {
                sb.append("$this\n")
            }
        }
        return sb.toString()
    }
}
