/*
 * Holds the label, context note, star list and accessibility text for a seller rating. Its equals,
 * hashCode and toString are written by hand and compare by value.
 */
package unnamed

class SellerRatingState(
    @JvmField val ratingLabel: String?,
    @JvmField val contextNote: String?,
    @JvmField val stars: ArrayList<*>,
    @JvmField val accessibilityLabel: String?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SellerRatingState) {
            return false
        }
        // All four fields must match; stars is compared by list equality, element by element.
        return ratingLabel == other.ratingLabel &&
            stars == other.stars &&
            contextNote == other.contextNote &&
            accessibilityLabel == other.accessibilityLabel
    }

    override fun hashCode(): Int {
        // A 31-multiplier chain over the fields in equals order, with a null field counting as 0.
        var result = (ratingLabel?.hashCode() ?: 0) * 31
        result = (result + stars.hashCode()) * 31
        result = (result + (contextNote?.hashCode() ?: 0)) * 31
        return result + (accessibilityLabel?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "SellerRatingState(ratingLabel=$ratingLabel, stars=$stars, contextNote=$contextNote, " +
            "accessibilityLabel=$accessibilityLabel)"
    }
}
