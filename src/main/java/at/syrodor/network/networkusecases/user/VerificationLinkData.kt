/*
 * Immutable Serializable wrapper around a single verification link string.
 */
package at.syrodor.network.networkusecases.user

import java.io.Serializable

data class VerificationLinkData(
    val link: String
): Serializable
