package at.syrodor.models.aza.bap

import java.io.Serializable

data class SelectedAttribute(
    var attributeCode: String,
    var selectedValueCodes: List<String>
) : Serializable {

    /**
     * Values are compared as sets in both directions, so order is ignored, and hashCode likewise
     * uses the hash of the set of values, which does not depend on order.
     */
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other?.javaClass != SelectedAttribute::class.java -> return false
            attributeCode != (other as SelectedAttribute).attributeCode -> return false
            !selectedValueCodes.containsAll(other.selectedValueCodes) -> return false
            else -> return other.selectedValueCodes.containsAll(selectedValueCodes)
        }
    }

    override fun hashCode(): Int {
        return (attributeCode.hashCode() * 31) + selectedValueCodes.toSet().hashCode()
    }
}
