/*
 * Immutable, Serializable registration payload that carries a signature, salt and timestamp, and
 * no password field.
 */
package at.syrodor.network_usecases.user

import java.io.Serializable

data class UserRegisterDTO(
    val signature: String,
    val username: String,
    val salt: String,
    val receiveInfo: Boolean,
    val applicationProvider: String,
    val gender: String,
    val firstName: String,
    val timestamp: String
) : Serializable
