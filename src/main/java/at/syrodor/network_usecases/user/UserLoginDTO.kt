/*
 * Serializable holder for five non-null login strings: signature, username, salt, application
 * provider and timestamp.
 */
package at.syrodor.network_usecases.user

import java.io.Serializable

data class UserLoginDTO(val signature: String,
                        val username: String,
                        val salt: String,
                        val applicationProvider: String,
                        val timestamp: String) : Serializable
