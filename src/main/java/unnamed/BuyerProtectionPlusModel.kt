/*
 * Holds a buyer protection plus label and description, compared by value.
 */
package unnamed

class BuyerProtectionPlusModel(
    val label: String,
    val description: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuyerProtectionPlusModel) return false

        if (label != other.label) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        // For label "a" (hash 97) and description "b" (hash 98), this gives 31*97+98 = 3105.
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String =
        "BuyerProtectionPlusModel(label=$label, description=$description)"
}
