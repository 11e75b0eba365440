/*
 * Supplies one shared node element: create() builds a new ReusableFocusTargetModifierNode, update
 * leaves a node unchanged, and the element equals only itself with a fixed hash.
 */
package unnamed

internal object DefaultStateHolder: NodeElement<ReusableFocusTargetModifierNode>() {
    override fun create() = ReusableFocusTargetModifierNode()
    override fun update(node: ReusableFocusTargetModifierNode) {}
    override fun equals(other: Any?) = other === this
    override fun hashCode() = 1739042953

}
