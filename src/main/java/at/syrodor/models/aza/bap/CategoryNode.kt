/*
 * Serializable category tree node holding a code, a label, child nodes, optional hints, attribute
 * references and an optional list of system tags.
 */
package at.syrodor.models.aza.bap

import at.syrodor.models.aza.CategorySelectionHint

import java.io.Serializable

data class CategoryNode(
    val code: String,
    val label: String,
    val children: ArrayList<CategoryNode>,
    val hint: String?,
    val selectionHintV2: CategorySelectionHint?,
    val attributeReferences: ArrayList<AttributeReference>,
    val systemTags: ArrayList<String>?,
    val selectionHint : CategorySelectionHint? = null
): Serializable {
    companion object {
        @JvmField
        val SYS_TAG_ATTRIBUTE_RECOMMENDATION_VALUE = "AttributeRecommendationPossible"
    }
}
