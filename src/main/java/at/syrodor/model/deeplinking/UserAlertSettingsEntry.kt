/*
 * Serializable value carrying one user alert id; the fixed serialVersionUID keeps serialized forms
 * compatible.
 */
package at.syrodor.model.deeplinking

import java.io.Serializable

data class UserAlertSettingsEntry(val userAlertId: Int) : Serializable {
    companion object {
        private const val serialVersionUID = 2123434553474340088L
    }
}
