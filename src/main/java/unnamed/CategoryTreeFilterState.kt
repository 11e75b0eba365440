/*
 * Carries a category tree filter across Parcel and kotlinx serialization as an id, an overview,
 * grouped tree nodes, a query parameter name and an optional selection. writeToParcel and CREATOR
 * mirror each other step by step, so a field added to one must be added to the other at the same
 * position.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Parcel layout: id, overview, nested groups, query parameter name, then selected value; the
 * creator must read in this order.
 */
@Serializable
data class CategoryTreeFilterState(
    override val id: String,
    val overview: CategoryTreeFilterOverviewState,
    val categoryGroups: List<List<CategoryTreeNodeState>>,
    val queryParameterName: String,
    val selectedValue: String?,
) : IdentifiableParcelable {
    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(id)
        overview.writeToParcel(dest, flags)
        // each list is written as its size followed by its elements
        dest.writeInt(categoryGroups.size)
        // Nested lists go out as sizes before elements, e.g. [[a, b], [c]] becomes 2, 2, a, b, 1,
        // c.
        for (nodes in categoryGroups) {
            dest.writeInt(nodes.size)
            for (node in nodes) {
                node.writeToParcel(dest, flags)
            }
        }
        dest.writeString(queryParameterName)
        dest.writeString(selectedValue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryTreeFilterState> = object : Parcelable.Creator<CategoryTreeFilterState> {
            override fun createFromParcel(parcel: Parcel): CategoryTreeFilterState {
                // The !! holds for a parcel from writeToParcel, because id is non-null and so a
                // string was always written.
                val id = parcel.readString()!!
                val overview = CategoryTreeFilterOverviewState.CREATOR.createFromParcel(parcel)
                // List(n) runs its lambda n times in index order, so the outer size is read first
                // and each inner size just before its nodes, as written.
                val categoryGroups = List(parcel.readInt()) {
                    List(parcel.readInt()) { CategoryTreeNodeState.CREATOR.createFromParcel(parcel) as CategoryTreeNodeState }
                }
                // Arguments are evaluated left to right, so queryParameterName is read before
                // selectedValue, and only selectedValue may come back null.
                return CategoryTreeFilterState(id, overview, categoryGroups, parcel.readString()!!, parcel.readString())
            }

            override fun newArray(size: Int): Array<CategoryTreeFilterState?> = arrayOfNulls(size)
        }
    }
}
