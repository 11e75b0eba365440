/*
 * Holds an optional rating label, the star entries, an optional context note and accessibility
 * text.
 */
package unnamed

public data class RatingModel(
    val ratingLabel: String?,
    val stars: ArrayList<ColorModelEntry>,
    val contextNote: String?,
    val accessibilityLabel: String?,
)
