/*
 * Parcelable holder for one optional success message. A null message survives the round trip,
 * because Parcel's writeString and readString both accept null.
 */
package at.syrodor.network.networkusecases.myad

import android.os.Parcel
import android.os.Parcelable

data class MyAdsPutResponseData(val successMessage: String?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(successMessage)
    }

    companion object CREATOR : Parcelable.Creator<MyAdsPutResponseData> {

        override fun createFromParcel(parcel: Parcel): MyAdsPutResponseData {
            return MyAdsPutResponseData(successMessage = parcel.readString())
        }

        override fun newArray(size: Int): Array<MyAdsPutResponseData?> = arrayOfNulls(size)
    }
}
