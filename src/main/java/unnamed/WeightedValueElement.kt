/*
 * Modifier element holding a value and a float weight. Create builds a WeightedValueNode from
 * both, and update copies them onto an existing node. Equality over both fields lets an unchanged
 * element be matched.
 */
package unnamed

internal class WeightedValueElement(
    @JvmField val value: Any?,
    @JvmField val weight: Float
) : ModifierElement() {

    override fun create(): ModifierNode {
        val weightedValueNode = WeightedValueNode()
        weightedValueNode.weight = weight
        weightedValueNode.value = value
        return weightedValueNode
    }

    override fun update(modifierNode: ModifierNode) {
        val weightedValueNode = modifierNode as WeightedValueNode
        weightedValueNode.weight = weight
        weightedValueNode.value = value
    }

    override fun equals(other: Any?): Boolean {
        if (other is WeightedValueElement) {
            if (other.weight == weight && other.value == value) {
                return true
            }
        }
        return false
    }

    /**
     * Combines the weight hash times 31 with the value hash, a null value counting as 0,
     * consistent with equals.
     */
    override fun hashCode(): Int {
        val weightHash = weight.hashCode() * 31
        val value = this.value
        return weightHash + (value?.hashCode() ?: 0)
    }
}
