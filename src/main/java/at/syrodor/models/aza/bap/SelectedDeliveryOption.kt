/*
 * Carries four optional delivery selections as an Android Parcelable, each nullable with a null
 * default. The strings pass through writeString and readString, which carry null themselves. Each
 * Boolean? is encoded as a presence int, followed by a 0/1 value int only when the value is
 * present, and createFromParcel decodes that layout in the same order.
 */
package at.syrodor.models.aza.bap

import android.os.Parcel
import android.os.Parcelable

data class SelectedDeliveryOption(
    val deliveryOptionUuid: String? = null,
    val parcelShortName: String? = null,
    val isFragileLabelChosen: Boolean? = null,
    val isOverSizePackageChosen: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deliveryOptionUuid)
        dest.writeString(parcelShortName)

        // nullable booleans are written as a presence marker followed by the value
        if (isFragileLabelChosen == null) {
            // Only the marker is written for null, so a null field takes one int and a set field
            // takes two.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isFragileLabelChosen) 1 else 0)
        }
        if (isOverSizePackageChosen == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isOverSizePackageChosen) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<SelectedDeliveryOption> {
        override fun createFromParcel(parcel: Parcel): SelectedDeliveryOption {
            val deliveryOptionUuid = parcel.readString()
            val parcelShortName = parcel.readString()
            // The marker is read first, and a second int is read only when the marker is non-zero.
            // For example, the ints 1,0 give false, while a single 0 gives null.
            val isFragileLabelChosen =
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isOverSizePackageChosen =
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            return SelectedDeliveryOption(
                deliveryOptionUuid = deliveryOptionUuid,
                parcelShortName = parcelShortName,
                isFragileLabelChosen = isFragileLabelChosen,
                isOverSizePackageChosen = isOverSizePackageChosen
            )
        }

        override fun newArray(size: Int): Array<SelectedDeliveryOption?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedDeliveryOption> = Creator()
    }
}
