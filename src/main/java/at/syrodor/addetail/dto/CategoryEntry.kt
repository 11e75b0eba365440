/*
 * Pairs a category name with its URL and parcels both as nullable strings, with the name first.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable

data class CategoryEntry(val categoryName: String?, val url: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(categoryName)
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = CategoryEntryCreator()

        class CategoryEntryCreator : Parcelable.Creator<CategoryEntry> {
            override fun createFromParcel(source: Parcel): CategoryEntry {
                return with(source) {
                    // Kotlin evaluates the arguments left to right, so the first read fills
                    // categoryName and the second fills url, matching writeToParcel.
                    CategoryEntry(source.readString(), source.readString())
                }
            }

            override fun newArray(size: Int): Array<CategoryEntry?> {
                return arrayOfNulls(size)
            }
        }
    }
}
