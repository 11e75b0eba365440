/*
 * Holds the state of a search config modal screen: an overview, the selected option and its label
 * index, segment labels and options, and section groups, and flattens it into a Parcel. Reading in
 * CREATOR mirrors writeToParcel field for field, so the two orders must stay in step. Nested
 * states write themselves through their own writeToParcel and are read back through their
 * CREATORs.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class SearchConfigModalScreenState(
    val overview: SearchConfigFilterOverviewState,
    val selectedOption: SearchConfigOptionState,
    val selectedLabelIndex: Int,
    val segmentOptionsLabels: List<String>,
    val segmentOptions: List<SearchConfigOptionState>,
    val sectionGroupOptions: List<SearchConfigGroupState>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        overview.writeToParcel(dest, flags)
        selectedOption.writeToParcel(dest, flags)
        dest.writeInt(selectedLabelIndex)
        dest.writeStringList(segmentOptionsLabels)
        // Each list is written as its size followed by its elements
        dest.writeInt(segmentOptions.size)
        segmentOptions.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(sectionGroupOptions.size)
        sectionGroupOptions.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchConfigModalScreenState> =
            object : Parcelable.Creator<SearchConfigModalScreenState> {
                override fun createFromParcel(parcel: Parcel): SearchConfigModalScreenState =
                    SearchConfigModalScreenState(
                        overview = SearchConfigFilterOverviewState.CREATOR.createFromParcel(parcel),
                        selectedOption = SearchConfigOptionState.CREATOR.createFromParcel(parcel),
                        selectedLabelIndex = parcel.readInt(),
                        segmentOptionsLabels = parcel.createStringArrayList()!!,
                        segmentOptions = List(parcel.readInt()) { SearchConfigOptionState.CREATOR.createFromParcel(parcel) },
                        sectionGroupOptions = List(parcel.readInt()) { SearchConfigGroupState.CREATOR.createFromParcel(parcel) }
                    )

                override fun newArray(size: Int): Array<SearchConfigModalScreenState?> = arrayOfNulls(size)
            }
    }
}
