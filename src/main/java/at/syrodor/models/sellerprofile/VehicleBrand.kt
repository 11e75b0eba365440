/*
 * Lets a vehicle make's id, name and logo URL travel through an Android Parcel: writeToParcel
 * writes them, and Creator rebuilds them.
 */
package at.syrodor.models.sellerprofile

import android.os.Parcel
import android.os.Parcelable

data class VehicleBrand(val makeId: Int, val name: String?, val logoUrl: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(makeId)
        dest.writeString(name)
        dest.writeString(logoUrl)
    }

    class Creator : Parcelable.Creator<VehicleBrand> {
        /**
         * Reads the fields in the order writeToParcel writes them, so changing either order would
         * mix up name and logoUrl.
         */
        override fun createFromParcel(parcel: Parcel) = VehicleBrand(parcel.readInt(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<VehicleBrand>(size)
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleBrand> = Creator()
    }
}
