/*
 * Pairs a path with multi-valued query parameters, defaulting to an empty map.
 */
package at.syrodor.model.deeplinking

import java.io.Serializable

data class JobSearchEntry(
    val path: String,
    val query: Map<String, List<String>> = HashMap()
) : Serializable {
    companion object {
        private const val serialVersionUID = 2345845593172496799
    }
}
