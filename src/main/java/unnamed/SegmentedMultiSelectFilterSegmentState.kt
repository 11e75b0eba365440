/*
 * Holds one segment of a multi-select filter, with its label, selection flag, query parameter name
 * and options, and carries it through both kotlinx serialization and Android Parcels. Parcel reads
 * are positional, so writeToParcel and CREATOR.createFromParcel must keep the same field order.
 * Each option writes itself and is read back through the parcelize-generated creator.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import kotlinx.serialization.Serializable

@Serializable
data class SegmentedMultiSelectFilterSegmentState(val label: String, val isSelected: Boolean, val queryParameterName: String, val options: List<SegmentedMultiSelectableFilterOptionState>) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        // The flag is stored as an int: true becomes 1 and false becomes 0. createFromParcel then
        // treats any nonzero value as true.
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeString(queryParameterName)
        // List size first, then each option
        dest.writeInt(options.size)
        for (segmentedMultiSelectableFilterOptionState in options) {
            segmentedMultiSelectableFilterOptionState.writeToParcel(dest, flags)
        }
    }

    companion object {

        /**
         * Reads what writeToParcel writes, as ParcelCreator5's case 14 does: label, the 1/0 flag,
         * the query parameter name, then the option count and that many options.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SegmentedMultiSelectFilterSegmentState> = object : Parcelable.Creator<SegmentedMultiSelectFilterSegmentState> {
            override fun createFromParcel(parcel: Parcel): SegmentedMultiSelectFilterSegmentState {
                val label = parcel.readString()!!
                val isSelected = parcel.readInt() != 0
                val queryParameterName = parcel.readString()!!
                // List(n) runs the block n times in order. An empty options list was written with
                // count 0, so it reads back as an empty list without reading any option.
                val options = List(parcel.readInt()) {
                    parcelableCreator<SegmentedMultiSelectableFilterOptionState>().createFromParcel(parcel)
                }
                return SegmentedMultiSelectFilterSegmentState(label, isSelected, queryParameterName, options)
            }

            override fun newArray(size: Int): Array<SegmentedMultiSelectFilterSegmentState?> = arrayOfNulls(size)
        }
    }
}
