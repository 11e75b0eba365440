/*
 * Holds four optional badge attributes, icon, color, title and altText, and compares them field by
 * field.
 */
package unnamed

import at.syrodor.designsystem.color.ColorType

class BadgeConfig(
    val icon: ImageConfig?,
    val color: ColorType?,
    val title: String?,
    val altText: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BadgeConfig) return false
        if (title != other.title) return false
        if (altText != other.altText) return false
        if (icon != other.icon) return false
        if (color != other.color) return false
        return true
    }

    /**
     * The hash folds title, altText, icon and color in that order with factor 31, and each null
     * adds 0, so a badge with all four null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (altText?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "BadgeConfig(title=$title, altText=$altText, icon=$icon, color=$color)"
}
