/*
 * Describes an error entry with an optional title, debug text and retry URL, a retry flag and an
 * icon resource id, and makes it Parcelable. Fields are written and read in declaration order.
 * Only message is non-null, and the Parcel constructor keeps it that way.
 */
package at.syrodor.search.viewmodel

import android.os.Parcel
import android.os.Parcelable
import common.android.parcel.ParcelHelper

/**
 * iconId falls back to a fixed resource id when callers leave it out. It is written to the parcel
 * and read back, so a custom icon survives the round trip.
 */
data class ErrorItem(val title: String?,
                     val message: String,
                     val debugText: String?,
                     val retryUrl: String?,
                     val allowRetrybutton: Boolean,
                     val iconId: Int = 2131755171) : Parcelable {

    /**
     * Writes title, message, debug text, retry URL, retry flag and icon id, in the order the
     * Parcel constructor reads them. A null parcel writes nothing.
     */
    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel?.run {
            writeString(title)
            writeString(message)
            writeString(debugText)
            writeString(retryUrl)
            ParcelHelper.writeBoolean(this, allowRetrybutton)
            writeInt(iconId)
        }
    }

    /**
     * A null message in the parcel is read as an empty one.
     */
    constructor(parcelIn: Parcel) : this(
            parcelIn.readString(),
            parcelIn.readString() ?: "",
            parcelIn.readString(),
            parcelIn.readString(),
            ParcelHelper.readBoolean(parcelIn),
            parcelIn.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorItem> = object : Parcelable.Creator<ErrorItem> {
            override fun createFromParcel(source: Parcel): ErrorItem {
                return ErrorItem(source)
            }

            override fun newArray(size: Int): Array<ErrorItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
