/*
 * Holds a path with multi-valued query parameters, empty unless given, for serialization.
 */
package at.syrodor.model.deeplinking

import java.io.Serializable

data class SeoAdDetailEntry(
    val path: String,
    val query: Map<String, List<String>> = HashMap()
) : Serializable {
    companion object {
        private const val serialVersionUID = 2123458729738465940L
    }
}
