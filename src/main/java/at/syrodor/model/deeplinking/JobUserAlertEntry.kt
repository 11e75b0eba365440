/*
 * Pairs a numeric alert ID with a query map that callers must always supply.
 */
package at.syrodor.model.deeplinking

import java.io.Serializable

data class JobUserAlertEntry(
    val alertID: Int,
    val query: Map<String, List<String>>
) : Serializable {
    companion object {
        private const val serialVersionUID = -5064072393165600682
    }
}
