/*
 * Wraps an optional list of filter attribute items; two searches are equal when their lists are.
 */
package at.syrodor.models.filter

class FilterAttributeSearch {

    val items: List<FilterAttributeItem>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterAttributeSearch) return false

        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0.
        return items?.hashCode() ?: 0
    }

    override fun toString() = "FilterAttributeSearch(items=$items)"

}
