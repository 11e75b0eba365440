/*
 * Defines the three states of sending a delete reason as parcelable singletons, so a state can be
 * stored in a Bundle.
 */
package at.syrodor.my.myads.deletereasons.um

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
