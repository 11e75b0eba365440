/*
 * Pairs a code with a userId for an expiry check request.
 */
package at.syrodor.network.networkusecases.user

import java.io.Serializable

data class ExpiredCheckDTO(val code: String, val userId: String) : Serializable
