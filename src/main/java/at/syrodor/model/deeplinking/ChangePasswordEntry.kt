/*
 * Keeps a code and a user id together as one Serializable value.
 */
package at.syrodor.model.deeplinking

import java.io.Serializable

data class ChangePasswordEntry(val code: String, val userId: String) : Serializable {

    companion object {
        private const val serialVersionUID = 2345566457637787655L
    }
}
