/*
 * Serializable and parcelable state of a searchable multi-select filter. It holds an id, an
 * overview, a search field, an optional first-open search flag, the query parameter name, the
 * selected options and the filtered option groups. Parcelling is hand-written: each field is
 * written in declaration order, and nested states use their own writeToParcel and creators.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
data class SearchableMultiSelectFilterState(
    override val id: String,
    val overview: SearchableMultiSelectFilterOverviewState,
    val searchField: SearchableMultiSelectFilterSearchFieldState,
    val executeSearchOnFirstOpen: Boolean?,
    val queryParameterName: String,
    val selectedOptions: List<StatelessFilterOptionState>,
    val filteredOptionGroups: List<MultiSelectFilterOptionGroupState>
) : IdentifiableParcelable {
    companion object {
        /** Reads the fields back in writeToParcel's order. */
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchableMultiSelectFilterState> {
            override fun createFromParcel(parcel: Parcel) = SearchableMultiSelectFilterState(
                parcel.readString()!!,
                parcelableCreator<SearchableMultiSelectFilterOverviewState>().createFromParcel(parcel),
                SearchableMultiSelectFilterSearchFieldState.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()!!,
                List(parcel.readInt()) { StatelessFilterOptionState.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { MultiSelectFilterOptionGroupState.CREATOR.createFromParcel(parcel) },
            )

            override fun newArray(size: Int) = arrayOfNulls<SearchableMultiSelectFilterState>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        overview.writeToParcel(dest, flags)
        searchField.writeToParcel(dest, flags)
        if (executeSearchOnFirstOpen == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (executeSearchOnFirstOpen) 1 else 0)
        }
        dest.writeString(queryParameterName)
        dest.writeInt(selectedOptions.size)
        selectedOptions.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(filteredOptionGroups.size)
        filteredOptionGroups.forEach { it.writeToParcel(dest, flags) }
    }
}
