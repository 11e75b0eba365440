package unnamed

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

@Serializable
data class SegmentedMultiSelectFilterSegmentState(val label: String, val isSelected: Boolean, val queryParameterName: String, val options: List<SegmentedMultiSelectableFilterOptionState>) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        // Parcel has no boolean write here, so the flag is stored as 1 or 0.
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeString(queryParameterName)
        // List size first, then each option
        dest.writeInt(options.size)
        // Each option writes its own fields inline with no length marker, so the reader must read
        // the count and then rebuild exactly that many options in this order.
        for (segmentedMultiSelectableFilterOptionState in options) {
            segmentedMultiSelectableFilterOptionState.writeToParcel(dest, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SegmentedMultiSelectFilterSegmentState> = ParcelCreator5(14)
    }
}
