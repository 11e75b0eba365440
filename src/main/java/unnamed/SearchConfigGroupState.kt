/*
 * Parcelable, serializable group of search-config options with an id and label. writeToParcel
 * writes id, label, option count and then each option, and CREATOR reads back in that same order,
 * so both sides must change together.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

@kotlinx.serialization.Serializable
data class SearchConfigGroupState(
    val id: String,
    val label: String,
    val options: List<SearchConfigOptionState>,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchConfigGroupState> = object : Parcelable.Creator<SearchConfigGroupState> {
            // The !! asserts throw if id or label was written as null; the count read first sets
            // how many options SearchConfigOptionState.CREATOR builds.
            override fun createFromParcel(parcel: Parcel): SearchConfigGroupState = SearchConfigGroupState(
                parcel.readString()!!,
                parcel.readString()!!,
                List(parcel.readInt()) { SearchConfigOptionState.CREATOR.createFromParcel(parcel) },
            )

            override fun newArray(size: Int): Array<SearchConfigGroupState?> = arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int = 0


    /**
     * also chains side effects only, so this returns writeString's Unit result.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) =
        dest.writeString(id)
            .also { dest.writeString(label) }
            .also { dest.writeInt(options.size) }
            .also { options.forEach { option -> option.writeToParcel(dest, flags) } }
}
