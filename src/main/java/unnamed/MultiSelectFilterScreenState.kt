/*
 * Holds the state of a multi-select filter screen and writes it to an Android Parcel by hand.
 * writeToParcel writes, in order: the title, the selected count, the group count followed by each
 * group, then a 0/1 presence flag followed by the banner when one exists. createFromParcel reads
 * that same sequence, so any field added or moved must be changed in both places at the same
 * position.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class MultiSelectFilterScreenState(
    val title: String,
    val selectedOptionsCount: Int,
    val filterOptionsGroups: List<MultiSelectFilterOptionGroupState>,
    val topBanner: FilterTopBannerState?,
) : Parcelable {

    companion object {
        /** Reads the fields in the order writeToParcel writes them. */
        @JvmField
        val CREATOR: Parcelable.Creator<MultiSelectFilterScreenState> = object : Parcelable.Creator<MultiSelectFilterScreenState> {
            override fun createFromParcel(parcel: Parcel): MultiSelectFilterScreenState {
                // The title is non-null, so a parcel that was not produced by writeToParcel and
                // holds a null here makes the !! throw.
                val title = parcel.readString()!!
                val selectedOptionsCount = parcel.readInt()
                // The count read first sizes the list, and each group then reads itself from the
                // current parcel position. For example, two groups arrive as the int 2 followed by
                // two group payloads.
                val groups = List(parcel.readInt()) { MultiSelectFilterOptionGroupState.CREATOR.createFromParcel(parcel) }
                // A flag of 0 restores a null banner; any other value reads a banner. This mirrors
                // the 0 or 1 written below.
                val topBanner = if (parcel.readInt() == 0) null else FilterTopBannerState.CREATOR.createFromParcel(parcel)
                return MultiSelectFilterScreenState(title, selectedOptionsCount, groups, topBanner)
            }

            override fun newArray(size: Int): Array<MultiSelectFilterScreenState?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(selectedOptionsCount)
        // The size must come before the groups so the reader knows how many group payloads follow.
        dest.writeInt(filterOptionsGroups.size)
        for (group in filterOptionsGroups) {
            group.writeToParcel(dest, flags)
        }
        val filterTopBanner = topBanner
        // A null banner writes only the 0 flag, with no banner payload after it.
        if (filterTopBanner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            filterTopBanner.writeToParcel(dest, flags)
        }
    }
}
