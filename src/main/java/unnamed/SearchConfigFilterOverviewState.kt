/*
 * Filter overview state that can travel both through kotlinx serialization and through an Android
 * Parcel. Parcel support is written by hand: writeToParcel and CREATOR must handle the two strings
 * in the same order. The fixed SerialName keeps the serialized type name independent of this
 * class's package.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("at.syrodor.search_list_new.filterstate.SearchConfigFilterOverviewState")
data class SearchConfigFilterOverviewState(
    val title: String,
    val selectedOptionsLabel: String
) : Parcelable,
    FilterOverviewState2 {
    override fun describeContents(): Int = 0

    /**
     * The write order (title, then selectedOptionsLabel) must match the read order in
     * createFromParcel, or the fields swap.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(selectedOptionsLabel)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchConfigFilterOverviewState> {
            // A null string in the parcel fails the !! check and throws NullPointerException,
            // because both fields are non-null.
            override fun createFromParcel(parcel: Parcel): SearchConfigFilterOverviewState =
                SearchConfigFilterOverviewState(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<SearchConfigFilterOverviewState?> = arrayOfNulls(size)
        }
    }
}
