package at.syrodor.aza.bapAza.model

import java.io.Serializable
import java.util.ArrayList

/**
 * Tree element with a label, a tree id, system tags and the display type of its child values.
 */
data class AttributeElement(
        val label: String,
        val treeId: Int,
        val systemTags: ArrayList<String>,
        val childrenDisplayType: String
): Serializable {


    companion object {
        /**
         * Mutable vars, so any caller can change these tag values for every element at once.
         */
        var SYS_TAG_PERSIST_VALUE: String = "FromLastAd"
        var SYS_TAG_DEFAULT_VALUE: String = "Preselected"

        var DISPLAY_TYPE_TEXT: String = "TEXT"
        var DISPLAY_TYPE_IMAGE: String = "IMAGE"
        var DISPLAY_TYPE_PRE_POST: String = "PRE_POST_TEXT"
    }

    /**
     * Derives the Int id from the string's hashCode, so label "Color" with no treeId gets
     * "Color".hashCode(); distinct strings may collide.
     */
    constructor(label: String, treeId: String = label, systemTags: ArrayList<String> = ArrayList<String>(), childrenDisplayType: String = DISPLAY_TYPE_TEXT) : this(label, treeId.hashCode(), systemTags, childrenDisplayType)

    val treeIdL: Long
    get() = treeId.toLong()
}
