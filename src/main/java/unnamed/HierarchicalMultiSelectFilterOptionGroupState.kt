/*
 * Holds one group of hierarchical filter options under an optional title, and parcels it as the
 * title followed by the option list. kotlinx serialization uses the fixed serial name.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One group of a hierarchical filter's options, under an optional title.
 */
@Serializable
@SerialName("at.syrodor.search_list_new.filterstate.HierarchicalMultiSelectFilterOptionGroupState")
data class HierarchicalMultiSelectFilterOptionGroupState(
    val title: String?,
    val options: List<HierarchicalMultiSelectFilterOptionState>,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The title may be null; writeString accepts null and readString returns null, so a group
     * without a title survives the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeTypedList(options)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HierarchicalMultiSelectFilterOptionGroupState> {
            // Reads the title, then the options through the option state's CREATOR; the !! throws
            // if the list reads back null.
            override fun createFromParcel(parcel: Parcel) =
                HierarchicalMultiSelectFilterOptionGroupState(
                    parcel.readString(),
                    parcel.createTypedArrayList(HierarchicalMultiSelectFilterOptionState.CREATOR)!!,
                )

            override fun newArray(size: Int): Array<HierarchicalMultiSelectFilterOptionGroupState?> = arrayOfNulls(size)
        }
    }
}
