/*
 * Value holder for consent purposes, vendors and the consent string, with equality and hashing
 * over all three.
 */
package unnamed

import java.util.LinkedHashMap

class ConsentData(
    val purposes: LinkedHashMap<*, *>,
    val vendors: LinkedHashMap<*, *>,
    val consentString: String,
) {
    /**
     * Map equality ignores entry order, so two LinkedHashMaps with the same entries but a
     * different insertion order count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsentData) return false

        if (purposes != other.purposes) return false
        if (vendors != other.vendors) return false
        if (consentString != other.consentString) return false

        return true
    }

    override fun hashCode(): Int {
        var result = purposes.hashCode()
        result = 31 * result + vendors.hashCode()
        result = 31 * result + consentString.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConsentData(purposes=$purposes, vendors=$vendors, consentString=$consentString)"
    }
}
