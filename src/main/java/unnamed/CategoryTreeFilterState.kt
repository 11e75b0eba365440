package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Parcel layout: id, overview, nested groups, query parameter name, then selected value; the
 * creator with argument 9 must read in this order.
 */
@Serializable
data class CategoryTreeFilterState(
    override val id: String,
    val overview: CategoryTreeFilterOverviewState,
    val categoryGroups: List<List<CategoryTreeNodeState>>,
    val queryParameterName: String,
    val selectedValue: String?,
) : IdentifiableParcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(id)
        overview.writeToParcel(dest, flags)
        // each list is written as its size followed by its elements
        val groups = ParcelLists.writeSizeAndIterate(categoryGroups, dest)
        while (groups.hasNext()) {
            val nodes = ParcelLists.writeSizeAndIterate(groups.next() as List<*>, dest)
            while (nodes.hasNext()) {
                (nodes.next() as CategoryTreeNodeState).writeToParcel(dest, flags)
            }
        }
        dest.writeString(queryParameterName)
        // Nullable; an absent selection is written as a null string.
        dest.writeString(selectedValue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryTreeFilterState> = TypedParcelableCreator(9)
    }
}
