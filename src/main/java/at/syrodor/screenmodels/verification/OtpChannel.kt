package at.syrodor.screenmodels.verification

import kotlinx.serialization.Serializable

/**
 * The channel a one-time password is sent over.
 */
@Serializable
enum class OtpChannel {
    SMS,
    EMAIL,
}
