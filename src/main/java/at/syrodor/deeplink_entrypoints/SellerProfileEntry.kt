/*
 * Carries a seller profile path and an optional query as a Parcelable, written and read path
 * first. The path read is forced non-null with !!, so a null there throws, while a null query
 * passes through.
 */
package at.syrodor.deeplink_entrypoints

import android.os.Parcel
import android.os.Parcelable

data class SellerProfileEntry(
    val sellerProfilePath: String,
    val sellerProfileQuery: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sellerProfilePath)
        parcel.writeString(sellerProfileQuery)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellerProfileEntry> = SellerProfileEntryCreator()
    }

    class SellerProfileEntryCreator : Parcelable.Creator<SellerProfileEntry> {
        override fun createFromParcel(parcel: Parcel): SellerProfileEntry {
            return SellerProfileEntry(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<SellerProfileEntry?> = arrayOfNulls(size)
    }
}
