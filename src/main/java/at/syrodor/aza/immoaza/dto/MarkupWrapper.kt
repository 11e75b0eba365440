/*
 * Top-level container for the list of root markup elements, with a null list exposed as an empty
 * one.
 */
package at.syrodor.aza.immoaza.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MarkupWrapper(
        @SerializedName("elements")
        private val _elements: List<Markup>? = null
) : Serializable {

    val elements: List<Markup>
        get() = _elements ?: mutableListOf()

    /*
     TEST PURPOSE
     make all Markup Elements required.
     */
    fun setAllRequiredForTestPurpose(markups: List<Markup> = elements) {
        // Recurses through every child list, so all nodes in the tree get required set to true,
        // which isRequiredRecursive then reports.
        markups.forEach {
            (it.properties as MutableMap)["required"] = true
            setAllRequiredForTestPurpose(it.children)
        }
    }
}
