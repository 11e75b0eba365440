/*
 * Seller rating value holding a label, an optional note, a star list and an accessibility label;
 * `equals`, `hashCode` and `toString` are written out over all four fields.
 */
package unnamed

class SellerRatingData(
    val ratingLabel: String,
    val note: String?,
    val stars: ArrayList<*>,
    val accessibilityLabel: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SellerRatingData) return false
        // `stars` is compared with the list's own `equals`, so two ratings with the same star
        // elements in the same order count as equal.
        return ratingLabel == other.ratingLabel && stars == other.stars && note == other.note &&
            accessibilityLabel == other.accessibilityLabel
    }

    override fun hashCode(): Int {
        // Combines `ratingLabel`, `stars`, `note` (null as 0) and `accessibilityLabel` in that
        // order with multiplier 31, matching the fields that `equals` compares.
        var result = ratingLabel.hashCode()
        result = result * 31 + stars.hashCode()
        result = result * 31 + (note?.hashCode() ?: 0)
        result = result * 31 + accessibilityLabel.hashCode()
        return result
    }

    override fun toString(): String =
        "SellerRatingData(ratingLabel=$ratingLabel, stars=$stars, note=$note, accessibilityLabel=$accessibilityLabel)"
}
