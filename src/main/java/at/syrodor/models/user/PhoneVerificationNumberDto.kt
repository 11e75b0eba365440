/*
 * Parcelable prefix and phone number pair; @Parcelize generates its parcel read and write code.
 */
package at.syrodor.models.user

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneVerificationNumberDto(
    val prefix: String,
    val phoneNumber: String
) : Parcelable
