/*
 * Selectable attribute value with a label and code, plus optional system tags, images and pre,
 * middle and post text.
 */
package at.syrodor.models.aza.bap

import at.syrodor.models.common.ContextLinkList

import java.io.Serializable
import java.util.ArrayList

data class AttributeValue(
    val label: String,
    val code: String,
    val systemTags: ArrayList<String> = ArrayList(),
    val images: ContextLinkList? = null,
    val middleText: String? = null,
    val preText: String? = null,
    val postText: String? = null
) : Serializable {
    /**
     * System tag strings, for example marking a preselected value or an "other" value.
     */
    companion object {
        const val SYS_TAG_DEFAULT_VALUE = "Preselected"
        const val SYS_TAG_OTHER_VALUE = "OtherValue"
        const val SYS_TAG_VALUE_FILTER = "AdInsertionValueFilter"
    }
}
