/*
 * Parcelable model of a seller profile's links, flags and vertical, written and read back field by
 * field in one fixed order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class SellerProfileScreenModel(
    val headerUrl: String,
    val searchListUrl: String,
    val isPrivate: Boolean,
    val isOwnProfile: Boolean = false,
    val verticalId: Int,
    val newSellerProfileUrl : String?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * This order must mirror createFromParcel exactly; a field inserted in only one place shifts
     * every later read onto the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(headerUrl)
        writeString(searchListUrl)
        writeInt((if (isPrivate) 1 else 0))
        writeInt((if (isOwnProfile) 1 else 0))
        writeInt(verticalId)
        // The nullable url goes last as a plain string and may read back as null, while the two
        // earlier strings are forced non-null on read.
        writeString(newSellerProfileUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellerProfileScreenModel> = object : Parcelable.Creator<SellerProfileScreenModel> {
            // Reads in writeToParcel's order: two strings, two flags, the vertical, the new url.
            override fun createFromParcel(parcel: Parcel) = SellerProfileScreenModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<SellerProfileScreenModel>(size)
        }
    }
}
