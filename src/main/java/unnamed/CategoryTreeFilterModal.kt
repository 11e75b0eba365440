/*
 * Serializable navigation key that names a category tree filter and the host it belongs to. Two
 * keys are equal only when both the filter id and the host match, so the same filter opened from
 * different hosts gives distinct keys.
 */
package unnamed

import androidx.navigation3.runtime.NavKey

import at.syrodor.search_list_new.navigation.FilterHost
import kotlinx.serialization.Serializable

@Serializable
class CategoryTreeFilterModal(
    val categoryTreeFilterId: String,
    val filterHost: FilterHost
) : AdInsertionHostItem, NavKey {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CategoryTreeFilterModal) {
            return false
        }
        if (categoryTreeFilterId != other.categoryTreeFilterId) {
            return false
        }
        // This relies on FilterHost's own equals.
        return filterHost == other.filterHost
    }

    override fun hashCode(): Int {
        val hashCode = categoryTreeFilterId.hashCode()
        // For example, an id hash of 3 and a host hash of 4 give 4+3*31 = 97. Int arithmetic wraps
        // silently on overflow.
        return filterHost.hashCode() + hashCode * 31
    }

    override fun toString(): String {
        return "CategoryTreeFilterModal(categoryTreeFilterId=$categoryTreeFilterId, filterHost=$filterHost)"
    }
}
