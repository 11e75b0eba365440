/*
 * Compose modifier element for a hover pointer icon: create builds a node holding the icon, and
 * update swaps the icon on a reused node.
 */
package unnamed

class PointerHoverIconModifierElement(
  val icon: PointerIcon,
) : ModifierNodeElement<PointerHoverIconModifierNode>() {

  override fun create(): PointerHoverIconModifierNode {
    return PointerHoverIconModifierNode(icon, null)
  }

  /**
   * An unchanged icon causes no work; a new icon is applied to the pointer at once only while the
   * node is hovered.
   */
  override fun update(node: PointerHoverIconModifierNode) {
    if (node.provider != icon) {
      node.provider = icon
      if (node.isHovered) {
        node.updatePointerIcon()
      }
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PointerHoverIconModifierElement) return false

    if (icon != other.icon) return false

    return true
  }

  // descendants are never overridden, so the flag is always false
  override fun hashCode(): Int {
    var result = icon.hashCode()
    result = 31 * result + false.hashCode()
    return result
  }

  override fun toString(): String =
    "PointerHoverIconModifierElement(icon=$icon, overrideDescendants=false)"
}
