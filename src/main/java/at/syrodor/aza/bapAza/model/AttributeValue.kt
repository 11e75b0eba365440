package at.syrodor.aza.bapAza.model

import at.syrodor.models.common.ContextLinkList
import java.io.Serializable
import java.util.ArrayList

/**
 *  A value of an attribute, optionally with images and pre, middle and post texts
 */
data class AttributeValue(
        val label: String,
        val treeId: Int,
        val systemTags: ArrayList<String> = ArrayList<String>(),
        val images: ContextLinkList? = null,
        val middleText: String? = null,
        val preText: String? = null,
        val postText: String? = null
): Serializable {

    companion object {
        /**
         * Same tag strings as in AttributeElement, but kept as separate vars; changing one does
         * not change the other.
         */
        var SYS_TAG_DEFAULT_VALUE : String = "Preselected"
        var SYS_TAG_PERSIST_VALUE : String = "FromLastAd"
    }


    /**
     * Long form of treeId, widened without loss.
     */
    val treeIdL: Long get() = treeId.toLong()
}
