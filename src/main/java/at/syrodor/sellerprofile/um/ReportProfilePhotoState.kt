/*
 * Parcelable sealed set of states for reporting a profile photo: sending, sent, or failed.
 */
package at.syrodor.sellerprofile.um

import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import kotlinx.android.parcel.Parcelize

sealed class ReportProfilePhotoState : Parcelable {

    @Parcelize
    object Sending : ReportProfilePhotoState()

    @Parcelize
    object Send : ReportProfilePhotoState()

    /**
     * Unlike the singleton states, carries the error message to show.
     */
    @Parcelize
    class Error(val errorMessage: ErrorMessage) : ReportProfilePhotoState()
}
