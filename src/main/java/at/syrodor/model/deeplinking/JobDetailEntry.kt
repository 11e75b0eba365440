/*
 * Carries an ad ID and a query map, empty by default, as a Serializable value.
 */
package at.syrodor.model.deeplinking

import java.io.Serializable

data class JobDetailEntry(
    val adID: String,
    val query: Map<String, List<String>> = HashMap()
) : Serializable {
    companion object {
        private const val serialVersionUID = -3473679758295658635
    }
}
