/*
 * Defines the parcelable events that BdsUseCaseModel sends, with a single payload type carrying a
 * URL and a message.
 */
package at.syrodor.network_usecasemodels.bds

import android.os.Parcel
import android.os.Parcelable

sealed class BdsEvent : Parcelable {
    class BdsEventPayload constructor(val url: String, val msg: String) : BdsEvent() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BdsEventPayload> = BdsStringPairCreator()
        }

        override fun describeContents(): Int = 0

        /**
         * Writes url, then msg, so the creator must read them in that order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
            parcel.writeString(msg)
        }
    }
}
