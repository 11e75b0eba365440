/*
 * Defines three parcelable singleton states, Sending, Sent and Error; @Parcelize generates the
 * parceling so they fit in a Bundle.
 */
package at.syrodor.myads.um.deletereasons

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class SendDeleteReasonState : Parcelable {

    @Parcelize
    object Sending : SendDeleteReasonState()

    @Parcelize
    object Sent : SendDeleteReasonState()

    @Parcelize
    object Error : SendDeleteReasonState()
}
