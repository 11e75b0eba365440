package at.syrodor.model.common

import java.io.Serializable

class Attributes : Serializable {

    var attribute: ArrayList<Attribute>? = null
    var map: MutableMap<String, Attribute>? = null

    /**
     * Builds the internal attribute map keyed by attribute name.
     * The map is built only once; if not called beforehand, it is built on first query.
     */
    fun buildMap() {
        // An existing map is never rebuilt, so attributes added to the list after the first query
        // are not visible through lookups.
        if (map != null) return
        map = HashMap()
        // With duplicate names the later attribute replaces the earlier one.
        attribute?.forEach { map!![it.name] = it }
    }

    /**
     * @param name the attribute name
     * @return the first attribute value as a String
     */
    fun getAttributeValue(name: String): String? {
        buildMap()
        val attribute = map!![name]
        // Throws IndexOutOfBoundsException when the attribute exists with an empty values list.
        return attribute?.values?.get(0)
    }

    /**
     * @param name - the attribute name
     * @param separator - the values separator, ", " by default
     * @return the joined attribute values or null if the attribute or its values are missing
     */
    fun getAttributeValues(name: String, separator: String = ", "): String? {
        buildMap()
        val attribute = map!![name]
        return attribute?.values?.joinToString(separator = separator)
    }

    /**
     * @return true if the advert is a Top-Ad, false otherwise
     */
    fun isTopAd(): Boolean {
        buildMap()
        // Either of the two values marks a top ad; a missing attribute gives false, but a present
        // one with null values throws.
        return map!![Attribute.RESULT_LIST_TOPAD]?.let { it.containsValue("topad_result") || it.containsValue("topad_start") } ?: false
    }

    /**
     * @return true if the advert should be highlighted in the result list
     */
    fun isUpsellingHighlight(): Boolean {
        buildMap()
        // Comparison is case-sensitive, and a missing attribute or value compares null with
        // "style2", giving false.
        return map!![Attribute.RESULT_LIST_STYLE]?.firstValue.equals("style2")
    }

    override fun toString(): String {
        buildMap()
        val b = StringBuilder()
        // HashMap iteration order is unspecified, so lines may not follow the original attribute
        // order.
        for (key in map!!.keys) {
            b.append(map!![key]?.toString() + "\n")
        }
        return b.toString()
    }

    fun getAttribute(attrKey: String): Attribute? {
        buildMap()
        return map?.get(attrKey)
    }

    companion object {
        const val serialVersionUID: Long = -2839030391749654808L
    }
}
