/*
 * Serializable, immutable wrapper around an optional Communication, whose equality compares that
 * nested value.
 */
package at.syrodor.models.sellerprofile

import java.io.Serializable

data class UserTrustProfile(
    val communication: Communication?,
) : Serializable
