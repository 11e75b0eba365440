/*
 * Parcelable data holder pairing an init URI with a confirm URI.
 */
package at.syrodor.models.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerificationUriDto(
        val initUri: String,
        val confirmUri: String
) : Parcelable
