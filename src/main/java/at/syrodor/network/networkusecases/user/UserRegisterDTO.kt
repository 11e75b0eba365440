/*
 * Immutable Serializable record of registration data: signature, username, salt, info flag,
 * provider, gender, first name and timestamp.
 */
package at.syrodor.network.networkusecases.user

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
): Serializable
