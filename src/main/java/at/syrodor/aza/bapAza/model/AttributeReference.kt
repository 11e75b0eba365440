package at.syrodor.aza.bapAza.model

import java.io.Serializable

/**
 * Represents a reference of attribute to values and specifies how these values shall be displayed
 */
data class AttributeReference(val treeAttributeId: Int, val required: Boolean, val selectionType: String): Serializable {

    companion object {
        var SELECTION_TYPE_SINGLE_VALUE: String = "SINGLE_VALUE"
        var SELECTION_TYPE_SINGLE_SELECT: String = "SINGLE_SELECT"
        var SELECTION_TYPE_MULTI_SELECT: String = "MULTI_SELECT"
    }


    /**
     * Unique per attribute id, e.g. id 7 gives "attributeReference-7".
     */
    val tag: String get() = "attributeReference-$treeAttributeId"
}
