/*
 * Serializable rating payload in which every field, including the star list, may be null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RatingDto(
    val ratingLabel: String?,
    val stars: List<ColorEntryDto>?,
    val contextNote: String?,
    val accessibilityLabel: String?,
)
