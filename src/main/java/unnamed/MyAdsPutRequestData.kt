/*
 * Parcelable holding a URL and an optional message, written and read by hand in the same field
 * order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class MyAdsPutRequestData(
    val url: String,
    val message: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(url)
        writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<MyAdsPutRequestData> {
        /**
         * Reads url and then message, matching writeToParcel; a null url makes the !! check throw
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            MyAdsPutRequestData(
                url = readString()!!,
                message = readString()
            )
        }

        override fun newArray(size: Int): Array<MyAdsPutRequestData?> = arrayOfNulls(size)
    }
}
