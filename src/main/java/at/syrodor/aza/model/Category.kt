/*
 * Describes one node of a category tree whose children are categories again; the JSON key "new"
 * fills isNew.
 */
package at.syrodor.aza.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Category : Serializable {
    var id: Int? = null
    var name: String? = null
    var code: String? = null

    @SerializedName("new")
    var isNew: Boolean? = null
    var categories: MutableList<Category>? = null

    /**
     * Only id counts, so two categories with null ids are equal.
     */
    override fun equals(other: Any?): Boolean = if (this === other) {
        true
    } else if (other == null) {
        false
    } else if (javaClass != other.javaClass) {
        false
    } else id == (other as Category).id

    /**
     * Matches equals: id 5 gives 36, and a null id gives 31.
     */
    override fun hashCode(): Int = 31 + (id ?: 0)

    override fun toString(): String = name ?: ""

    companion object {
        const val serialVersionUID: Long = 6328428356831424807L
    }
}
