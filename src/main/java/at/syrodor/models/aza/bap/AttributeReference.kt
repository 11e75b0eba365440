/*
 * References an attribute by code, together with whether it is required and its selection type.
 */
package at.syrodor.models.aza.bap

import java.io.Serializable

data class AttributeReference(
    val code: String,
    val required: Boolean,
    val selectionType: String
) : Serializable {
    /**
     * Computed on each read, e.g. code "color" gives "attributeReference-color".
     */
    val tag get() = "attributeReference-$code"

    companion object {
        const val SELECTION_TYPE_SINGLE_SELECT = "SINGLE_SELECT"
        const val SELECTION_TYPE_MULTI_SELECT = "MULTI_SELECT"
        const val SELECTION_TYPE_SINGLE_VALUE = "SINGLE_VALUE"
    }
}
