/*
 * Serializable pair of a path and its query map, empty by default.
 */
package at.syrodor.model.deeplinking

import java.io.Serializable

data class SeoSearchEntry(
    val path: String,
    val query: Map<String, List<String>> = HashMap()
) : Serializable {
    companion object {
        /**
         * Fixed ID lets stored instances be read back while this value stays unchanged.
         */
        private const val serialVersionUID = 1592458729738419941L
    }
}
