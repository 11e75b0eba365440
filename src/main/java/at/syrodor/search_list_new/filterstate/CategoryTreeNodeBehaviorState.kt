package at.syrodor.search_list_new.filterstate

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * What a click on a node of the category tree filter does.
 */
@Serializable
enum class CategoryTreeNodeBehaviorState : Parcelable {
    /** Stays on the tree, selects the node and fetches the results for it. */
    FETCH,

    /** Applies the filter with the node's value and leaves the tree. */
    APPLY;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryTreeNodeBehaviorState> = object : Parcelable.Creator<CategoryTreeNodeBehaviorState> {
            override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<CategoryTreeNodeBehaviorState>(size)
        }
    }
}
