/*
 * Root of a markup document that holds the top-level elements; a missing list reads as empty.
 */
package at.syrodor.models.aza.immo.markup

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class MarkupWrapper(@SerializedName("elements") private val _elements: List<Markup>? = null) : Serializable {

    val elements: List<Markup>
        get() = _elements ?: ArrayList()

    /**
     * Walks depth-first from the given list and puts required = true into the map that each node's
     * properties getter returns.
     */
    fun setAllRequiredForTestPurpose(markups: List<Markup> = elements) {
        for (markup in markups) {
            (markup.properties as MutableMap<String, Any>)["required"] = true
            setAllRequiredForTestPurpose(markup.children)
        }
    }

}
