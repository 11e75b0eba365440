/*
 * Holds what a category-tree filter overview shows: a title, optional labels for the selected
 * category and its ancestors, and an optional reset action. It can be saved in two ways, through
 * kotlinx serialization under a fixed serial name and through hand-written Parcelable code. The
 * reader in CREATOR must consume fields in exactly the order writeToParcel writes them.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("at.syrodor.search_list_new.filterstate.CategoryTreeFilterOverviewState")
data class CategoryTreeFilterOverviewState(
    val title: String,
    val selectedCategoryAncestorsLabel: String?,
    val selectedCategoryLabel: String?,
    val resetButton: SimpleActionState?
) : FilterOverviewState2, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(selectedCategoryAncestorsLabel)
        dest.writeString(selectedCategoryLabel)
        // An int flag of 0 or 1 comes before the optional reset button, so the reader knows
        // whether a nested SimpleActionState follows.
        if(resetButton == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            resetButton.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CategoryTreeFilterOverviewState> {
            // This reads back in write order. The title is asserted non-null, so a parcel holding
            // a null title throws here.
            override fun createFromParcel(parcel: Parcel): CategoryTreeFilterOverviewState =
                CategoryTreeFilterOverviewState(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<SimpleActionState>().createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<CategoryTreeFilterOverviewState?> = arrayOfNulls(size)
        }
    }
}
