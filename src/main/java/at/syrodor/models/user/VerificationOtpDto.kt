/*
 * Parcelable data holder pairing a one-time password with its action string.
 */
package at.syrodor.models.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerificationOtpDto(
        val otp: String,
        val otpAction: String
) : Parcelable
