/*
 * Modifier element that creates a StylusHoverIconNode with BuiltinSerializers.defaultIcon and an
 * optional touchBoundsExpansion, and on update refreshes an existing node with the same values.
 */
package unnamed

class StylusHoverIconModifierElement(
    val touchBoundsExpansion: nw3?,
) : df8() {
    override fun a(): ModifierNode = StylusHoverIconNode(BuiltinSerializers.defaultIcon, touchBoundsExpansion)

    /**
     * The icon is reassigned only when it differs, and confirmPress runs only if the node is
     * hovering at that moment; touchBoundsExpansion is overwritten on every update, null included.
     */
    override fun c(node: ModifierNode) {
        with(node as StylusHoverIconNode) {
            val icon = BuiltinSerializers.defaultIcon
            if (this.icon != icon) {
                this.icon = icon
                if (hovering) {
                    confirmPress()
                }
            }
            touchBoundsExpansion = this@StylusHoverIconModifierElement.touchBoundsExpansion
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StylusHoverIconModifierElement) return false
        return BuiltinSerializers.defaultIcon == BuiltinSerializers.defaultIcon &&
            touchBoundsExpansion == other.touchBoundsExpansion
    }

    /**
     * The constant false matches the overrideDescendants=false that toString reports; a null
     * touchBoundsExpansion counts as 0.
     */
    override fun hashCode(): Int {
        var result = BuiltinSerializers.defaultIcon.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + (touchBoundsExpansion?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "StylusHoverIconModifierElement(icon=${BuiltinSerializers.defaultIcon}, overrideDescendants=false, touchBoundsExpansion=$touchBoundsExpansion)"
}
