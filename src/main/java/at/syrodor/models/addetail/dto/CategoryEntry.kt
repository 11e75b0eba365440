/*
 * Carries one category name and URL through an Android Parcel; either string may be null, and both
 * are written and read back in a fixed order.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

data class CategoryEntry(val categoryName: String?, val url: String?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(categoryName)
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<CategoryEntry> {
        /**
         * The reads must match writeToParcel's order, or name and url would silently swap.
         */
        override fun createFromParcel(parcel: Parcel): CategoryEntry {
            return CategoryEntry(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CategoryEntry?> {
            return arrayOfNulls(size)
        }
    }
}
