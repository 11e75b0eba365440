package at.syrodor.aza.bapAza.model

import java.io.Serializable
import java.util.ArrayList

data class AzaCategoryTreeWithAttributes(
    val categoryNode: CategoryNode,
    val attributes: ArrayList<TreeAttribute>
) : Serializable {
    fun getAttributeWithId(id: Long): TreeAttribute? {
        // Narrows with toInt, so ids above Int.MAX_VALUE wrap and can match an unrelated treeId.
        return getAttributeWithId(id.toInt())
    }

    /**
     * Linear scan returning the first match; null when absent or the list is empty.
     */
    fun getAttributeWithId(id: Int): TreeAttribute? {
        for (treeAttribute in attributes) {
            if (treeAttribute.treeId == id) return treeAttribute
        }
        return null
    }
}
