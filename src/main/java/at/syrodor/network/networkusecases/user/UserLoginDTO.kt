/*
 * Immutable Serializable record that carries the login signature, username, salt, application
 * provider and timestamp as strings.
 */
package at.syrodor.network.networkusecases.user

import java.io.Serializable

data class UserLoginDTO(
    val signature: String,
    val username: String,
    val salt: String,
    val applicationProvider: String,
    val timestamp: String
): Serializable
