/*
 * Serializable record of one selected hierarchy level: its chosen value plus optional label and
 * reset link.
 */
package at.syrodor.search.model

import java.io.Serializable

data class HierarchySelectedLevel(
    val label: String?,
    val selectedValue: String,
    val resetLink: String?,
) : Serializable {
    companion object {
        const val serialVersionUID: Long = 2136971841156353202
    }
}
