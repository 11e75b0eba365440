/*
 * Immutable request carrying timestamp, salt and signature with userId and code; no field may be
 * null.
 */
package at.syrodor.network.networkusecases.user

import java.io.Serializable

data class ChangePasswordDTO(val applicationProvider: String, val timestamp: String, val salt: String,
                             val signature: String, val userId: String, val code: String) : Serializable
