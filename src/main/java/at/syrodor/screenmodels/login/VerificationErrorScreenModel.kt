/*
 * Serializing this works because the nested VerificationError is also Serializable.
 */
package at.syrodor.screenmodels.login

import java.io.Serializable

data class VerificationErrorScreenModel(val verificationError: VerificationError, val title: String) :
    Serializable
