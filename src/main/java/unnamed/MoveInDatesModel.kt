/*
 * Parcelable value holding the earliest and latest move-in dates as strings, each with an optional
 * unlimited flag. writeToParcel writes the fields as earliest, its flag, latest, its flag, and the
 * creator reads them back in that same order, so both sides must change together.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

public data class MoveInDatesModel(
    val earliest: String?,
    val earliestUnlimited: Boolean?,
    val latest: String?,
    val latestUnlimited: Boolean?,
) : Parcelable {
    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(earliest)
        // A null Boolean is written as a lone 0 and a present one as marker 1 followed by 1 or 0,
        // so the reader must check the marker before reading a value.
        writeNullableBoolean(parcel, earliestUnlimited)
        parcel.writeString(latest)
        writeNullableBoolean(parcel, latestUnlimited)
    }

    private fun writeNullableBoolean(parcel: Parcel, value: Boolean?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (value) 1 else 0)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<MoveInDatesModel> = object : Parcelable.Creator<MoveInDatesModel> {
            // Reads the fields in exactly the order writeToParcel wrote them; reordering either
            // side shifts every later read.
            override fun createFromParcel(parcel: Parcel): MoveInDatesModel = MoveInDatesModel(
                parcel.readString(),
                readNullableBoolean(parcel),
                parcel.readString(),
                readNullableBoolean(parcel),
            )

            override fun newArray(size: Int): Array<MoveInDatesModel?> = arrayOfNulls(size)

            // For example, the ints 1 then 0 give false, while a lone 0 gives null without reading
            // a second int.
            private fun readNullableBoolean(parcel: Parcel): Boolean? =
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
        }
    }
}
