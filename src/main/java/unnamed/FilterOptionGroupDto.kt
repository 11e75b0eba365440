/*
 * Serializable group of filter options under an optional title, with the options serialized
 * polymorphically; equality and hashing compare the title and the options by value.
 */
package unnamed

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Serializable
class FilterOptionGroupDto(
    private val title: String?,
    val options: MutableList<@Polymorphic Any?>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterOptionGroupDto) return false

        if (title != other.title) return false
        if (options != other.options) return false

        return true
    }

    override fun hashCode(): Int {
        // A null title hashes as 0, so a null title with an empty list gives 31 * 0 + 1 = 31.
        var result = title?.hashCode() ?: 0
        result = 31 * result + options.hashCode()
        return result
    }

    override fun toString(): String {
        return "HierarchicalMultiSelectFilterOptionGroupDto(title=$title, options=$options)"
    }
}
