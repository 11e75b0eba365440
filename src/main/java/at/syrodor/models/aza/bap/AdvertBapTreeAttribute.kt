/*
 * Pairs an attribute node with its selected value nodes and defines equality by content: the
 * attribute code plus the selected values taken as an unordered set.
 */
package at.syrodor.models.aza.bap

import java.io.Serializable

data class AdvertBapTreeAttribute(
    var attributeNode: AttributeNode,
    var selectedAttributeValueNodes: List<AttributeNode>
) : Serializable {

    /**
     * A null or other-class argument gives false; selections match when each list contains all of
     * the other's items, so [A, A, B] equals [B, A].
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != AdvertBapTreeAttribute::class.java) {
            return false
        }

        other as AdvertBapTreeAttribute
        return attributeNode.code == other.attributeNode.code
                && selectedAttributeValueNodes.containsAll(other.selectedAttributeValueNodes)
                && other.selectedAttributeValueNodes.containsAll(selectedAttributeValueNodes)
    }

    override fun hashCode(): Int {
        var result = attributeNode.code?.hashCode() ?: 0
        // Hashing the set gives equal selections the same hash regardless of order or duplicates;
        // a null code contributes 0.
        result = 31 * result + selectedAttributeValueNodes.toSet().hashCode()
        return result
    }
}
