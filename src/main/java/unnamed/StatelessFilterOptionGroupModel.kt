/*
 * Group of filter options with an id and an optional title, compared, hashed and printed by value
 * over all three fields, as a data class would be.
 */
package unnamed

class StatelessFilterOptionGroupModel(
   val id: String,
   val title: String?,
   val options: ArrayList<Any?>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatelessFilterOptionGroupModel) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (options != other.options) return false
        return true
    }

    override fun hashCode(): Int {
        // A null title adds 0 before the final *31 fold with options.
        return (id.hashCode() * 31 + (title?.hashCode() ?: 0)) * 31 + options.hashCode()
    }

    override fun toString(): String {
        return "StatelessFilterOptionGroupModel(id=$id, title=$title, options=$options)"
    }
}
