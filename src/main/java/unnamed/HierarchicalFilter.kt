/*
 * Holds a hierarchical multi-select filter's state (id, overview, option groups and query
 * parameter name) and writes it to a Parcel field by field so it can be rebuilt in the same shape.
 * It is also marked for kotlinx serialization under a fixed serial name.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The state of a hierarchical multi-select filter: its overview, its option groups (an option may
 * open a child filter) and the query parameter that its selection is sent under.
 */
@Serializable
@SerialName("at.syrodor.search_list_new.filterstate.HierarchicalMultiSelectFilterState")
data class HierarchicalFilter(
    override val id: String,
    val overview: HierarchicalMultiSelectFilterOverviewState,
    val optionGroups: List<HierarchicalMultiSelectFilterOptionGroupState>,
    val queryParameterName: String,
) : IdentifiableParcelable {
    override fun describeContents() = 0

    /**
     * Writes id, overview, option groups and query parameter name in this order; createFromParcel
     * reads them back in the same order, so the two must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeParcelable(overview, flags)
        parcel.writeTypedList(optionGroups)
        parcel.writeString(queryParameterName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HierarchicalFilter> {
            // Reads the fields in the order writeToParcel wrote them; each !! makes a null id,
            // overview, group list or parameter name throw instead of building a partial filter.
            override fun createFromParcel(parcel: Parcel) =
                HierarchicalFilter(
                    parcel.readString()!!,
                    parcel.readParcelable(HierarchicalMultiSelectFilterOverviewState::class.java.classLoader)!!,
                    parcel.createTypedArrayList(HierarchicalMultiSelectFilterOptionGroupState.CREATOR)!!,
                    parcel.readString()!!,
                )

            override fun newArray(size: Int): Array<HierarchicalFilter?> = arrayOfNulls(size)
        }
    }
}
