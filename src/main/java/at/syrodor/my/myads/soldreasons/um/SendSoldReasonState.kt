/*
 * Defines three parcelable singleton states (sending, sent, error) that a sold-reason submission
 * reports.
 */
package at.syrodor.my.myads.soldreasons.um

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
