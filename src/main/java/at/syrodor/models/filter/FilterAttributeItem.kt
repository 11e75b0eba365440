/*
 * Holds one filter attribute with its tree attribute id, label parts and hit count, with equals,
 * hashCode and toString over all three fields.
 */
package at.syrodor.models.filter

class FilterAttributeItem {

    /**
     * Every field is a val that starts null, so Kotlin code cannot assign it; an instance built
     * with the constructor stays all-null.
     */
    val treeAttributeId: Int? = null
    val label: List<FilterAttributeLabel>? = null
    val hits: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterAttributeItem) return false

        if (treeAttributeId != other.treeAttributeId) return false
        // Compares label lists element by element in order, through FilterAttributeLabel.equals.
        if (label != other.label) return false
        if (hits != other.hits) return false

        return true
    }

    override fun hashCode(): Int {
        var result = treeAttributeId?.hashCode() ?: 0
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (hits?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FilterAttributeItem(treeAttributeId=$treeAttributeId, label=$label, hits=$hits)"
    }

}
