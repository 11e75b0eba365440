/*
 * Holds a range filter with a label, from and to inputs, a formatting flag and optional prefix and
 * suffix labels, and can be both serialized and parcelled. writeToParcel and CREATOR must write
 * and read the fields in exactly the same order, so changing one side without the other breaks
 * restoring.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class RangeFilterState(
    override val id: String,
    val label: String,
    val shouldFormatValue: Boolean,
    val fromInput: RangeInput,
    val toInput: RangeInput,
    val prefixLabel: String?,
    val suffixLabel: String?
) : IdentifiableParcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(label)
        // The boolean travels as an int, 1 for true and 0 for false, and reading treats any
        // nonzero value as true.
        dest.writeInt(if (shouldFormatValue) 1 else 0)
        fromInput.writeToParcel(dest, flags)
        toInput.writeToParcel(dest, flags)
        dest.writeString(prefixLabel)
        dest.writeString(suffixLabel)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RangeFilterState> = object : Parcelable.Creator<RangeFilterState> {
            override fun createFromParcel(parcel: Parcel): RangeFilterState =
                RangeFilterState(
                    id = parcel.readString()!!,
                    label = parcel.readString()!!,
                    shouldFormatValue = parcel.readInt() != 0,
                    fromInput = RangeInput.CREATOR.createFromParcel(parcel),
                    toInput = RangeInput.CREATOR.createFromParcel(parcel),
                    prefixLabel = parcel.readString(),
                    suffixLabel = parcel.readString()
                )

            override fun newArray(size: Int): Array<RangeFilterState?> = arrayOfNulls(size)
        }
    }
}
