/*
 * Describes an attribute element whose code defaults to its label, carrying system tags and a
 * display type for its children that defaults to plain text.
 */
package at.syrodor.models.aza.bap

import java.io.Serializable
import java.util.ArrayList

data class AttributeElement(
    val label: String,
    val code: String = label, // copied from label
    val systemTags: ArrayList<String> = ArrayList(),
    val childrenDisplayType: String = DISPLAY_TYPE_TEXT
) : Serializable {
    /**
     * String constants for child display types and for system tags that signal recommendation
     * support.
     */
    companion object {
        const val DISPLAY_TYPE_LABEL = "LABEL"
        const val DISPLAY_TYPE_TEXT = "TEXT"
        const val DISPLAY_TYPE_IMAGE = "IMAGE"
        const val DISPLAY_TYPE_TEXT_WITH_LABEL = "TEXT_WITH_LABEL"
        const val DISPLAY_TYPE_PRE_POST = "PRE_POST_TEXT"

        const val SYS_TAG_ATTRIBUTE_RECOMMENDATION_VALUE = "AttributeRecommendationPossible"
        const val SYS_TAG_IMAGE_BASED_RECOMMENDATION_VALUE = "ImageBasedAttributeRecommendationPossible"
    }
}
