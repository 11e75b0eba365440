/*
 * Immutable serializable record of six required strings, with data-class equality and copy.
 */
package at.syrodor.network_usecases.user

import java.io.Serializable

data class ChangePasswordDTO(
    val applicationProvider: String,
    val timestamp: String,
    val salt: String,
    val signature: String,
    val userId: String,
    val code: String
) : Serializable
