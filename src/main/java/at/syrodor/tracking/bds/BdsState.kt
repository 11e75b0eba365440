/*
 * Parcelable state for the BDS use case; Loaded keeps the requested url and message.
 */
package at.syrodor.tracking.bds

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class BdsState : Parcelable {

    @Parcelize
    class Loaded(
        val url: String,
        val msg: String
    ) : BdsState()
}
