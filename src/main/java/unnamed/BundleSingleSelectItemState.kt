/*
 * Holds the display state of one option in a bundle single-select, including whether it is
 * selected. Equality and hashing cover every property, so toggling isSelected alone yields an
 * unequal state.
 */
package unnamed

class BundleSingleSelectItemState(
    val value: String,
    val label: String,
    val price: String?,
    val isSelected: Boolean,
    val badge: TextColorSpec?,
    val description: AnnotatedText,
    val visibility: BundleSingleSelectVisibilityState,
    val features: List<TextColorSpec?>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BundleSingleSelectItemState) return false
        if (value != other.value) return false
        if (label != other.label) return false
        if (price != other.price) return false
        if (isSelected != other.isSelected) return false
        if (badge != other.badge) return false
        if (description != other.description) return false
        if (visibility != other.visibility) return false
        // features is a List, so it is compared element by element in order, and a null entry
        // matches only a null entry at the same position.
        if (features != other.features) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + label.hashCode()
        // Nullable price and badge contribute 0 when null, so a null price mixes in the same way
        // as a price whose hash is 0.
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + (badge?.hashCode() ?: 0)
        result = 31 * result + description.hashCode()
        result = 31 * result + visibility.hashCode()
        result = 31 * result + features.hashCode()
        return result
    }

    override fun toString(): String {
        return "BundleSingleSelectItemState(value=$value, label=$label, price=$price, isSelected=$isSelected, badge=$badge, description=$description, visibility=$visibility, features=$features)"
    }
}
