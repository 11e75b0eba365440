package at.syrodor.screenmodels.filter

import android.os.Parcel
import android.os.Parcelable

/**
 * Where the nested (jobs) filter goes once its values are chosen: on to the search list, or back to
 * the screen that opened it. It travels in a parcel by its name.
 */
enum class NestedNavigatorNavigationStrategy : Parcelable {
    SEARCH_LIST_NAVIGATION,
    BACK_NAVIGATION;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NestedNavigatorNavigationStrategy> = object : Parcelable.Creator<NestedNavigatorNavigationStrategy> {
            override fun createFromParcel(parcel: Parcel): NestedNavigatorNavigationStrategy = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<NestedNavigatorNavigationStrategy?> = arrayOfNulls(size)
        }
    }
}
