/*
 * Modifier element that gives a new ZIndexNode its zIndex and copies zIndex onto an existing node
 * on update. Equality and hashing depend only on zIndex.
 */
package unnamed

class ZIndexModifierElement(val zIndex: Float) : ModifierElement() {
    override fun create(): UiNode {
        return ZIndexNode().apply {
            zIndex = this@ZIndexModifierElement.zIndex
        }
    }

    override fun update(ze: UiNode) {
        (ze as ZIndexNode).zIndex = this.zIndex
    }

    override fun equals(other: Any?): Boolean {
        // Check reference equality first
        if (this === other) {
            return true
        }
        if (other !is ZIndexModifierElement) {
            return false
        }

        // Compare zIndex values
        return zIndex.compareTo(other.zIndex) == 0
    }

    override fun hashCode(): Int {
        return zIndex.hashCode()
    }

    override fun toString(): String {
        return "ZIndexElement(zIndex=$zIndex)"
    }
}
