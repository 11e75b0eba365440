/*
 * Parcels a URL and an optional message by writing both as strings and reading them back in the
 * same order.
 */
package at.syrodor.network_usecases.myad

import android.os.Parcel
import android.os.Parcelable

data class MyAdsPutRequestData(val url: String, val message: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        // message may be null. writeString stores that, and readString returns null for it, while
        // the creator forces url to be non-null with !!.
        dest.writeString(message)
    }

    class MyAdsPutRequestDataCreator : Parcelable.Creator<MyAdsPutRequestData> {
        override fun createFromParcel(source: Parcel): MyAdsPutRequestData {
            val url = source.readString()!!
            val message = source.readString()
            return MyAdsPutRequestData(url,message)
        }

        override fun newArray(size: Int): Array<MyAdsPutRequestData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyAdsPutRequestData> = MyAdsPutRequestDataCreator()
    }
}
