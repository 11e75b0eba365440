/*
 * Serializable value pairing an alert id with a query map whose keys can each hold several values.
 */
package at.syrodor.model.deeplinking

import java.io.Serializable

data class UserAlertListEntry(val alertId: Int, val query: Map<String, List<String>>) :
    Serializable {

    companion object {
        private const val serialVersionUID = 5075651124855216799L
    }
}
