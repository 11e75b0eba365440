/*
 * Immutable serializable pair of code and user id, compared by value.
 */
package at.syrodor.network_usecases.user

import java.io.Serializable

data class ExpiredCheckDTO(
    val code: String,
    val userId: String
) : Serializable
