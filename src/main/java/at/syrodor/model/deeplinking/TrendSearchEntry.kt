/*
 * Holds a path, a required query map, and an optional topic ID defaulting to null.
 */
package at.syrodor.model.deeplinking

import java.io.Serializable

data class TrendSearchEntry(
    val path: String,
    val query: Map<String, List<String>>,
    val topicID: String? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 1592458729738419941
    }
}
