/*
 * A name and value text pair that can be sent through an Android Parcel. writeToParcel and
 * createFromParcel both handle name first and value second, so the two must keep the same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class DisplayAttributeModel(val name: String, val value: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayAttributeModel> = object : Parcelable.Creator<DisplayAttributeModel> {
            // Both strings are asserted non-null, so a parcel that holds a null string throws
            // NullPointerException here.
            override fun createFromParcel(parcel: Parcel): DisplayAttributeModel =
                DisplayAttributeModel(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<DisplayAttributeModel?> = arrayOfNulls(size)
        }
    }
}
