/*
 * Sends two nullable flags through a Parcel, each as a presence int followed by a 0/1 value when
 * present. For guarantee = true and warranty = null the parcel holds 1, 1, 0.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

data class AdditionalPerksDto(
    val guarantee: Boolean?,
    val warranty: Boolean?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (guarantee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (guarantee) 1 else 0)
        }
        if (warranty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (warranty) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AdditionalPerksDto> {
        override fun createFromParcel(parcel: Parcel): AdditionalPerksDto {
            return AdditionalPerksDto(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AdditionalPerksDto?> {
            return arrayOfNulls(size)
        }
    }
}
