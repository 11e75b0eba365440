/*
 * Serializable wrapper around optional communication details, with data-class equality.
 */
package at.syrodor.sellerprofile.model

import java.io.Serializable

data class UserTrustProfile(
    val communication: Communication?
) : Serializable
