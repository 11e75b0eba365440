/*
 * Modifier element that carries fade-in, placement and fade-out specs into a
 * LazyLayoutAnimateItemNode. create builds a fresh node holding all three specs, and update
 * overwrites them on an existing node. Equality over the three specs makes two elements with the
 * same specs compare equal.
 */
package unnamed

class LazyLayoutAnimateItemElement(
    val fadeInSpec: AnimationSpecWithValue,
    val placementSpec: CaeProvider?,
    val fadeOutSpec: CaeProvider?
) :
    ModifierNodeElement<LazyLayoutAnimateItemNode>() {
    override fun create(): LazyLayoutAnimateItemNode {
        val laiNode = LazyLayoutAnimateItemNode()
        laiNode.fadeInSpec = fadeInSpec
        laiNode.placementSpec = placementSpec
        laiNode.fadeOutSpec = fadeOutSpec
        return laiNode
    }

    /**
     * Reassigns every spec, nulls included, so the node never keeps a spec from an earlier
     * element.
     */
    override fun update(node: LazyLayoutAnimateItemNode) {
        node.fadeInSpec = fadeInSpec
        node.placementSpec = placementSpec
        node.fadeOutSpec = fadeOutSpec
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyLayoutAnimateItemElement) return false

        if (fadeInSpec != other.fadeInSpec) return false
        if (placementSpec != other.placementSpec) return false
        if (fadeOutSpec != other.fadeOutSpec) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fadeInSpec.hashCode()
        // A null placement or fade-out spec contributes 0, which matches equals, where two nulls
        // count as equal.
        result = 31 * result + (placementSpec?.hashCode() ?: 0)
        result = 31 * result + (fadeOutSpec?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LazyLayoutAnimateItemElement(fadeInSpec=$fadeInSpec," +
            " placementSpec=$placementSpec, fadeOutSpec=$fadeOutSpec)"
    }
}
