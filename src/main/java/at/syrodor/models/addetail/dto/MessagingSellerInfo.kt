/*
 * Holds a seller's user UUID and user name, both nullable, parcelled as two strings.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

class MessagingSellerInfo(val userUuid: String?, val userName: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null directly, so no presence marker is needed. CREATOR reads the UUID
     * and then the name in the same order, and swapping either side would swap the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(userUuid)
        writeString(userName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessagingSellerInfo> =
            object : Parcelable.Creator<MessagingSellerInfo> {
                override fun createFromParcel(parcel: Parcel) = MessagingSellerInfo(
                    parcel.readString(),
                    parcel.readString()
                )

                override fun newArray(size: Int): Array<MessagingSellerInfo?> = arrayOfNulls(size)
            }
    }
}
