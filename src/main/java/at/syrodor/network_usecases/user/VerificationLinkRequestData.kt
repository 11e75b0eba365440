/*
 * Pairs a link with a status type, both required and Serializable.
 */
package at.syrodor.network_usecases.user

import java.io.Serializable

data class VerificationLinkRequestData(
    val link: String,
    val statusType: String
) : Serializable
