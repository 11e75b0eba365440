/*
 * A serializable badge value whose four nullable parts take part in field-by-field equality,
 * hashing and text output.
 */
package unnamed

import at.syrodor.dto.common.enums.ColorDtoType
import kotlinx.serialization.Serializable

@Serializable
class BadgeDto(
    val title: String?,
    val altText: String?,
    val icon: ImageDto?,
    val color: ColorDtoType?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparison is by value: two badges are equal only when title, altText, icon and color
        // all match, with null matching null.
        if (other !is BadgeDto) return false
        if (title != other.title) return false
        if (altText != other.altText) return false
        if (icon != other.icon) return false
        if (color != other.color) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the field hashes with multiplier 31, a null field counting as 0, so a badge with
        // all fields null hashes to 0, as equals requires.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (altText?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "BadgeDto(title=$title, altText=$altText, icon=$icon, color=$color)"
}
