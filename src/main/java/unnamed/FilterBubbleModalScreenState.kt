/*
 * Pairs a nullable parcelable filter state with a text label.
 */
package unnamed

data class FilterBubbleModalScreenState(
    val filterState: IdentifiableParcelable?,
    val label: String,
)
