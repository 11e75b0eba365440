/*
 * Defines the same three parcelable singleton states, Sending, Sent and Error, here as
 * SendSoldReasonState, with @Parcelize-generated parceling.
 */
package at.syrodor.myads.um.soldreasons

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class SendSoldReasonState : Parcelable {

    @Parcelize
    object Sending : SendSoldReasonState()

    @Parcelize
    object Sent : SendSoldReasonState()

    @Parcelize
    object Error : SendSoldReasonState()
}
