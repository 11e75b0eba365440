/*
 * Bundles three strings about a verification failure into one Serializable value.
 */
package at.syrodor.screenmodels.login

import java.io.Serializable

data class VerificationError(val status: String, val statusType: String, val requestLink: String) :
    Serializable
