/*
 * Compose modifier element carrying an x/y Dp offset, which create writes onto a new node and
 * update writes onto a reused node.
 */
package unnamed

private class OffsetModifierElement(
  val x: Dp,
  val y: Dp,
) : ModifierNodeElement<OffsetModifierNode2>() {
  override fun create(): OffsetModifierNode2 {
    val node = OffsetModifierNode2()
    node.x = x
    node.y = y
    return node
  }

  override fun update(node: OffsetModifierNode2) {
    node.x = x
    node.y = y
  }

  override fun hashCode(): Int {
    var result = x.hashCode()
    result = 31 * result + y.hashCode()
    return result
  }

  /**
   * Compares only x and y, the same values hashCode uses.
   */
  override fun equals(other: Any?) =
    other is OffsetModifierElement && x == other.x && y == other.y
}
