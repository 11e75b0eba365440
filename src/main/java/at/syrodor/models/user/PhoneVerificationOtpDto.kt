/*
 * Carries a prefix, a phone number and a verification code; @Parcelize generates its Parcelable
 * code.
 */
package at.syrodor.models.user

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneVerificationOtpDto(
    val prefix: String,
    val phoneNumber: String,
    val verificationCode: String
) : Parcelable
