/*
 * Holds a seller's user data (name, register date, location parts, private flag, picture URL) and
 * converts it to and from an Android Parcel. Parcel values carry no names, so writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order.
 */
package at.syrodor.models.sellerprofile

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class SellerProfileUserData(
    var name: String? = null,
    @get:JvmName("getRegisterDate") var registerDate: Date? = null,
    var location: String? = null,
    var street: String? = null,
    var district: String? = null,
    @Suppress("UNUSED") var `private`: Boolean? = null,
    var pictureUrl: String? = null
) : Parcelable {

    @Suppress("UNUSED")
    override fun describeContents(): Int {
        return 0
    }

    @Suppress("UNUSED")
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeSerializable(registerDate)
        parcel.writeString(location)
        parcel.writeString(street)
        parcel.writeString(district)
        // Nullable flag: presence marker followed by the value as 0/1
        val isPrivate = this.`private`
        // The nullable flag takes one or two ints. Null writes 0. True writes 1, 1. False writes
        // 1, 0.
        if (isPrivate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPrivate) 1 else 0)
        }
        parcel.writeString(pictureUrl)
    }

    class Creator : Parcelable.Creator<SellerProfileUserData> {
        /**
         * Arguments are evaluated left to right, so the reads follow the write order. The private
         * flag reads its marker first and reads the value only when the marker is non-zero.
         */
        override fun createFromParcel(parcel: Parcel) = SellerProfileUserData(
            parcel.readString(),
            parcel.readSerializable() as Date?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<SellerProfileUserData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellerProfileUserData> = Creator()
    }
}
