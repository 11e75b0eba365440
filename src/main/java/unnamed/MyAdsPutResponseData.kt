/*
 * Parcelable holder of an optional success message: writeToParcel writes it as one nullable
 * string, and CREATOR reads it back in that order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class MyAdsPutResponseData(val successMessage: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(successMessage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyAdsPutResponseData> =
            object : Parcelable.Creator<MyAdsPutResponseData> {
            // A null written by writeToParcel is read back as null, so a missing message survives
            // the round trip.
            override fun createFromParcel(parcel: Parcel): MyAdsPutResponseData = MyAdsPutResponseData(parcel.readString())

            override fun newArray(size: Int): Array<MyAdsPutResponseData?> = arrayOfNulls(size)
        }
    }
}
