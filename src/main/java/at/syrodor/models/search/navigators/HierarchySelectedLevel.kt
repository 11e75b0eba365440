/*
 * Serializable selected level holding a required value label, an optional label and an optional
 * reset link uri.
 */
package at.syrodor.models.search.navigators

import java.io.Serializable

data class HierarchySelectedLevel(
    val label: String?,
    val selectedValue: String,
    val resetLink: String?,
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 2136971841156353202
    }
}
