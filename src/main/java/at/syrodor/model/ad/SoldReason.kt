/*
 * A sold reason option parsed from JSON, with its id taken from soldReasonId, that can be written
 * to a Parcel and rebuilt from it.
 */
package at.syrodor.model.ad

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SoldReason (
        @SerializedName("soldReasonId")
        override val id: Int?,

        override val description: String?,

        override val playAnimation: Boolean
) : Reason() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Int is written as a presence flag followed by the value, or the flag alone.
        // For example, id 7 gives 1 then 7, and null gives just 0.
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(description)
        parcel.writeInt(if (playAnimation) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<SoldReason> = SoldReasonCreator()
    }

    class SoldReasonCreator : Parcelable.Creator<SoldReason> {
        /**
         * Reads fields in the order they were written; the first int decides whether an id int
         * follows.
         */
        override fun createFromParcel(parcel: Parcel): SoldReason = SoldReason(
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readInt() != 0
        )
        override fun newArray(size: Int): Array<SoldReason?> = arrayOfNulls(size)
    }
}
