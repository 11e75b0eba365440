/*
 * Parcels a single optional success message as one string, which the nested creator reads back.
 */
package at.syrodor.network_usecases.myad

import android.os.Parcel
import android.os.Parcelable

data class MyAdsPutResponseData(val successMessage: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(successMessage)
    }

    class MyAdsPutResponseDataCreator : Parcelable.Creator<MyAdsPutResponseData> {
        override fun createFromParcel(source: Parcel): MyAdsPutResponseData {
            // There is no !! here, so a null message written by writeToParcel comes back as null
            // instead of throwing.
            return MyAdsPutResponseData(source.readString())
        }

        override fun newArray(size: Int): Array<MyAdsPutResponseData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyAdsPutResponseData> = MyAdsPutResponseDataCreator()
    }


}
