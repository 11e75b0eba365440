/*
 * Parcels a seller's user UUID and user name as two strings.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable

class MessagingSellerInfo(val userUuid: String?, val userName: String?) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MessagingSellerInfo> {
            override fun createFromParcel(parcel: Parcel): MessagingSellerInfo {
                // Reads userUuid then userName, the order writeToParcel uses. MessagingInfo relies
                // on exactly these two strings being consumed here.
                return MessagingSellerInfo(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<MessagingSellerInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userUuid)
        dest.writeString(userName)
    }
}
