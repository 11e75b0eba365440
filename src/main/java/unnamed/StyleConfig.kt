/*
 * Immutable style settings whose equality and hash cover all seven properties, with strokeWidth
 * compared through FloatFormatter.isEqual rather than ==.
 */
package unnamed

class StyleConfig(
    val enabled: Boolean,
    val strokeWidth: Float,
    shape: RoundedShapeSpec,
    val colors: StyleColors,
    val textStyle: EqualityPolicy,
    val typography: StyleTypography,
    val iconStyle: IconStyle,
) {
    /**
     * The constructor takes a RoundedShapeSpec but exposes it only as the wider ShapeSpec type.
     */
    val shape: ShapeSpec = shape

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StyleConfig) return false

        return this.enabled == other.enabled && FloatFormatter.isEqual(this.strokeWidth, other.strokeWidth) && this.shape == other.shape && this.colors == other.colors && this.textStyle == other.textStyle && this.typography == other.typography && this.iconStyle == other.iconStyle
    }

    override fun hashCode(): Int {
        val result = HashUtils.addFloat(
            this.enabled.hashCode() * 31,
            this.strokeWidth,
            31
        )

        // Continues the 31-multiplier chain in declaration order: shape, colors, textStyle,
        // typography, iconStyle.
        return ((((result + this.shape.hashCode()) * 31 +
            this.colors.hashCode()) *
            31 + this.textStyle.hashCode()) *
            31 + this.typography.hashCode()) *
            31 + this.iconStyle.hashCode()
    }
}
