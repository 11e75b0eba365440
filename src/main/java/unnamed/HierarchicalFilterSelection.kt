/*
 * A value type for a selection text with an optional sub-text; two instances are equal when both
 * fields match.
 */
package unnamed

class HierarchicalFilterSelection(
    val selectionText: String,
    val subSelectionText: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HierarchicalFilterSelection) return false

        if (selectionText != other.selectionText) return false
        if (subSelectionText != other.subSelectionText) return false

        return true
    }

    override fun hashCode(): Int {
        // A null sub-text hashes as 0, so ("A", null) hashes to "A".hashCode() * 31. Two nulls
        // also compare equal in equals, so the two methods agree.
        return selectionText.hashCode() * 31 + (subSelectionText?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "HierarchicalFilterSelection(selectionText=$selectionText, subSelectionText=$subSelectionText)"
    }
}
