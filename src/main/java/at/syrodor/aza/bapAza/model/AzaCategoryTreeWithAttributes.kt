package at.syrodor.aza.bapAza.model

import at.syrodor.models.aza.bap.CategoryNode
import at.syrodor.models.aza.bap.TreeAttribute
import java.io.Serializable
import java.util.ArrayList

data class AzaCategoryTreeWithAttributes(
    val categoryNode: CategoryNode,
    val attributes: ArrayList<TreeAttribute>
) : Serializable {
    /**
     * Linear scan returning the first attribute with this code; null when absent or the list is
     * empty.
     */
    fun getAttributeWithId(code: String): TreeAttribute? {
        for (treeAttribute in attributes) {
            if (treeAttribute.getCode() == code) return treeAttribute
        }
        return null
    }
}
