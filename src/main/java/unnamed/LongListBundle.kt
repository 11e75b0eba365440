package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * A bulk change request: the link to send it to and the ids it applies to (the user alert list's
 * bulk delete sends the selected alert ids to its bulkDeleteUserAlert link).
 */
data class LongListBundle(val url: String, val list: List<Long>) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeLongArray(list.toLongArray())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LongListBundle> = object : Parcelable.Creator<LongListBundle> {
            override fun createFromParcel(parcel: Parcel): LongListBundle =
                LongListBundle(parcel.readString()!!, parcel.createLongArray()!!.toList())

            override fun newArray(size: Int): Array<LongListBundle?> = arrayOfNulls(size)
        }
    }
}
